package ads;

import gdx.graphics.g2d.NinePatch;
import gdx.graphics.g2d.TextureAtlas;
import gdx.utils.Array;

/**
 * The nine-patches of the game (panels, buttons, bars) and the base spacing, filled by the loading
 * screen; bind() gives the names the other screens read a patch of the loaded atlases.
 */
public final class Dimens {
    // ui atlas, registered by the loading screen
    public static NinePatch leaderboardUp, leaderboardDown, playRUp, playRDown, rect, ribbon, iapCard2, btnDialogUp,
            btnDialogDown, btnDialogDisabled, tooltip, flatBtn, roundRectShadow, comboBg, feedback;
    // board atlas
    public static NinePatch preview, boardCell, boardCellSolved;

    // Read by the screens under these names; bind() fills them.
    public static NinePatch BOARD_FRAME, badge, bgPanel, blankRegion, boardBackground, boardHighlight,
            buttonCheckedPatch, buttonDown, buttonPatch, buttonPressedPatch, buttonSprite, buttonUp, comboBar,
            feedbackPatch, framePatch, indicator, leftIcon, pageBackground, panel, panelBackground, panelRegion,
            pixel, progressTrack, rightIcon, videoButtonDown, videoButtonUp;
    public static TextureAtlas.AtlasRegion CLAIM_UP, CLAIM_DOWN, CLAIM_DISABLED;
    public static Array<TextureAtlas.AtlasRegion> explosionFrames;

    /** Spacing in world units. */
    public static final class Spacing {
        public float base = 20.0F;
    }

    public static final Spacing spacing = new Spacing();

    public static void bind(TextureAtlas ui, Array<TextureAtlas.AtlasRegion> explosion) {
        BOARD_FRAME = bgPanel = roundRectShadow;
        badge = indicator = panelBackground = ui.createPatch("rrect");
        blankRegion = pixel = rect;
        boardBackground = boardCell;
        boardHighlight = boardCellSolved;
        buttonPatch = buttonUp = btnDialogUp;
        buttonPressedPatch = buttonDown = btnDialogDown;
        buttonCheckedPatch = btnDialogDisabled;
        buttonSprite = flatBtn;
        comboBar = comboBg;
        feedbackPatch = feedback;
        framePatch = progressTrack = tooltip;
        leftIcon = rightIcon = ribbon;
        pageBackground = panel = panelRegion = ui.createPatch("dialog_bg");
        videoButtonUp = playRUp;
        videoButtonDown = playRDown;
        CLAIM_UP = ui.findRegion("btn_dialog_up");
        CLAIM_DOWN = ui.findRegion("btn_dialog_down");
        CLAIM_DISABLED = ui.findRegion("btn_dialog_disabled");
        explosionFrames = explosion;
    }
}
