package ads;

import gdx.graphics.g2d.NinePatch;
import gdx.graphics.g2d.TextureAtlas;
import gdx.utils.Array;

/**
 * The nine-patches of the game (panels, buttons, bars) and the base spacing, filled by the loading
 * screen under their atlas names; bind() adds the rrect and dialog_bg patches, the claim button's
 * regions and the explosion frames.
 */
public final class Dimens {
    // ui atlas, registered by the loading screen
    public static NinePatch leaderboardUp, leaderboardDown, playRUp, playRDown, rect, ribbon, iapCard2, btnDialogUp,
            btnDialogDown, btnDialogDisabled, tooltip, flatBtn, roundRectShadow, comboBg, feedback;
    // board atlas
    public static NinePatch preview, boardCell, boardCellSolved;

    // Filled by bind() from the loaded atlases (the loading screen registers none of these).
    public static NinePatch rrect, dialogBg;
    public static TextureAtlas.AtlasRegion CLAIM_UP, CLAIM_DOWN, CLAIM_DISABLED;
    public static Array<TextureAtlas.AtlasRegion> explosionFrames;

    /** Spacing in world units. */
    public static final class Spacing {
        public float base = 20.0F;
    }

    public static final Spacing spacing = new Spacing();

    public static void bind(TextureAtlas ui, Array<TextureAtlas.AtlasRegion> explosion) {
        rrect = ui.createPatch("rrect");
        dialogBg = ui.createPatch("dialog_bg");
        CLAIM_UP = ui.findRegion("btn_dialog_up");
        CLAIM_DOWN = ui.findRegion("btn_dialog_down");
        CLAIM_DISABLED = ui.findRegion("btn_dialog_disabled");
        explosionFrames = explosion;
    }
}
