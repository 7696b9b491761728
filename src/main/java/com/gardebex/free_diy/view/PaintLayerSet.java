/*
 * Plain holder that groups the float-array and glyph-batch buffers for a painting's GL layers with
 * its pixel size, cell size, page count and offsets. All fields are public and are set only in the
 * constructor. source and errorRects are the two non-final fields, so other code may replace them
 * after construction.
 */
package com.gardebex.free_diy.view;

public final class PaintLayerSet {
    public NewColorGlTransform source;
    public final SizedFloatArray fillRects;
    public final SizedFloatArray selectedRects;
    public SizedFloatArray errorRects;
    public final SizedFloatArray longPressRects;
    public final GlyphBatch paintedTexturedRects;
    public final GlyphBatch longPressTexturedRects;
    public final GlyphBatch numberRects;
    public final SizedFloatArray borderRects;
    public final SizedFloatArray darkModeWhiteFillRects;
    public final NewColorGlTexturedRect layerOptions;
    public final int widthPx;
    public final int heightPx;
    public final int cellSize;
    public final int pageCount;
    public final int[] offsets;

    /**
     * Only the eight buffers checked below must be non-null, and a null one throws before any
     * field is assigned. source, fillRects, layerOptions, offsets and the second and third
     * arguments are not checked.
     */
    public PaintLayerSet(
            NewColorGlTransform source,
            SizedFloatArray ignoredRects,
            SizedFloatArray ignoredRects2,
            SizedFloatArray fillRects,
            SizedFloatArray selectedRects,
            SizedFloatArray errorRects,
            SizedFloatArray longPressPreviewRects,
            GlyphBatch paintedTexturedRects,
            GlyphBatch longPressPreviewTexturedRects,
            GlyphBatch numberRects,
            SizedFloatArray borderRects,
            SizedFloatArray darkModeWhiteFillRects,
            NewColorGlTexturedRect layerOptions,
            int widthPx,
            int heightPx,
            int cellSize,
            int pageCount,
            int[] offsets
    ) {
        Intrinsics.checkNotNullParameter(selectedRects, "selectedRects");
        Intrinsics.checkNotNullParameter(errorRects, "errorRects");
        Intrinsics.checkNotNullParameter(longPressPreviewRects, "longPressPreviewRects");
        Intrinsics.checkNotNullParameter(paintedTexturedRects, "paintedTexturedRects");
        Intrinsics.checkNotNullParameter(longPressPreviewTexturedRects, "longPressPreviewTexturedRects");
        Intrinsics.checkNotNullParameter(numberRects, "numberRects");
        Intrinsics.checkNotNullParameter(borderRects, "borderRects");
        Intrinsics.checkNotNullParameter(darkModeWhiteFillRects, "darkModeWhiteFillRects");

        this.source = source;
        this.fillRects = fillRects;
        this.selectedRects = selectedRects;
        this.errorRects = errorRects;
        // The long-press preview buffers are kept under the shorter names longPressRects and
        // longPressTexturedRects.
        this.longPressRects = longPressPreviewRects;
        this.paintedTexturedRects = paintedTexturedRects;
        this.longPressTexturedRects = longPressPreviewTexturedRects;
        this.numberRects = numberRects;
        this.borderRects = borderRects;
        this.darkModeWhiteFillRects = darkModeWhiteFillRects;
        this.layerOptions = layerOptions;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.cellSize = cellSize;
        this.pageCount = pageCount;
        // The array is kept by reference, so later writes through the caller's array show up here
        // as well.
        this.offsets = offsets;
    }
}
