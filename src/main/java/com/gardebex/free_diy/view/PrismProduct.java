/*
 * Value object for a purchasable tool item. It holds the tool type, price text kept in Compose
 * state, tool count, image resource, product id, optional price details and the isAdGet flag.
 * equals and hashCode both cover all seven fields. Two items match only when the price state
 * objects and priceDetails also compare equal.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.viewModel.ToolInfoType;

@StabilityInferred(parameters = 0)
public final class PrismProduct {
    public final ToolInfoType type;
    /**
     * equals and hashCode use the MutableState object itself, not a snapshot of its current text.
     */
    public final MutableState<String> price;
    public final int toolCount;
    public final int toolImgRes;
    public final String productId;
    /**
     * The only mutable field. It starts null and is part of equals and hashCode, so setting it
     * changes the hash of an item already stored in a hash-based collection.
     */
    public ProductInfo priceDetails;
    public final boolean isAdGet;

    public PrismProduct(ToolInfoType type, MutableState<String> mutableState, int toolNum, int toolImgRes, String productId, boolean isAdGet) {
        // Only price is null-checked here. A null type or productId fails later, when hashCode or
        // equals dereferences it.
        Intrinsics.checkNotNullParameter(mutableState, "price");
        this.type = type;
        this.price = mutableState;
        this.toolCount = toolNum;
        this.toolImgRes = toolImgRes;
        this.productId = productId;
        this.priceDetails = null;
        this.isAdGet = isAdGet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrismProduct)) {
            return false;
        }
        PrismProduct toolInfoBean = (PrismProduct) other;
        return this.type == toolInfoBean.type && Intrinsics.areEqual(this.price, toolInfoBean.price) && this.toolCount == toolInfoBean.toolCount && this.toolImgRes == toolInfoBean.toolImgRes && this.productId.equals(toolInfoBean.productId) && Intrinsics.areEqual(this.priceDetails, toolInfoBean.priceDetails) && this.isAdGet == toolInfoBean.isAdGet;
    }

    public final ToolInfoType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        // Folds the fields with a 31 multiplier, in declaration order.
        int hashCode = ((((((this.price.hashCode() + typeHash) * 31) + this.toolCount) * 31 + this.toolImgRes) * 31) + this.productId.hashCode()) * 31;
        ProductInfo priceDetails = this.priceDetails;
        // A null priceDetails contributes 0, and isAdGet adds 1 or 0 at the end.
        int hashCode2 = (hashCode + (priceDetails == null ? 0 : priceDetails.hashCode())) * 31;
        return hashCode2 + (this.isAdGet ? 1 : 0);
    }

    @Override
    public final String toString() {
        ToolInfoType toolInfoType = this.type;
        MutableState<String> mutableState = this.price;
        int i = this.toolCount;
        int i2 = this.toolImgRes;
        String str = this.productId;
        ProductInfo priceDetails = this.priceDetails;
        boolean z = this.isAdGet;
        // The text starts with ToolInfoBean rather than this class's name, which matters when
        // searching logs.
        StringBuilder sb = new StringBuilder("ToolInfoBean(type=");
        sb.append(toolInfoType);
        sb.append(", price=");
        sb.append(mutableState);
        sb.append(", toolCount=");
        sb.append(i);
        sb.append(", toolImgRes=");
        sb.append(i2);
        sb.append(", productId=");
        sb.append(str);
        sb.append(", priceDetails=");
        sb.append(priceDetails);
        sb.append(", isAdGet=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
