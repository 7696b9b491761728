package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;

import kotlin.Unit;

/**
 * Called once a VIP package has been unlocked from the artwork preview: the picture opens for
 * painting, as PixelSaver does after a single VIP picture's unlock.
 */
public final class VipPackageUnlockCallback implements Acceptor<Unit> {
    public final ArtworkPreViewDialog preview;

    public VipPackageUnlockCallback(ArtworkPreViewDialog preview) {
        this.preview = preview;
    }

    @Override
    public final void accept(Unit unit) {
        preview.openColorPage(preview.editorPath);
    }
}
