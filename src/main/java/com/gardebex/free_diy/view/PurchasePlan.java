/*
 * Holds the display strings of a plan along with its ProductInfo. Several accessors are aliases of
 * the same field: getPriceAmount and getPrice both read price, and getSubtitle and getDescription
 * both read description. setFullPrice, setOriginalPrice and both getters share originalPrice, and
 * the ProductInfo and ProductDetails accessors share productDetails. Title is fixed at
 * construction, since it has no setter.
 */
package com.gardebex.free_diy.view;

/**
 * One purchasable plan as the premium pages show it: its price text, the full (struck) price, the
 * per-period line, the discount label, and the product it buys.
 */
public final class PurchasePlan {
    private String price;
    private String description;
    private String discount;
    private String productId;
    private ProductInfo productDetails;
    private String title;
    /**
     * These two start as empty strings, not null, so a caller gets "" until a setter runs.
     */
    private String originalPrice = "";
    private String currencySymbol = "";

    public PurchasePlan(String price, String description, String discount, String productId, ProductInfo productDetails) {
        // Delegates with an empty title.
        this(price, description, discount, productId, productDetails, "");
    }

    public PurchasePlan(String price, String description, String discount, String productId, ProductInfo productDetails, String title) {
        this.price = price;
        this.description = description;
        this.discount = discount;
        this.productId = productId;
        this.productDetails = productDetails;
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the price text unchanged, without parsing it: a price of "$4.99" gives back "$4.99".
     */
    public String getPriceAmount() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Writes the same field as setOriginalPrice.
     */
    public void setFullPrice(String fullPrice) {
        this.originalPrice = fullPrice;
    }

    public String getOriginalPriceAmount() {
        return originalPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductInfo getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductInfo productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Reads the same field as getProductDetails.
     */
    public ProductInfo getProductInfo() {
        return productDetails;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productDetails = productInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
