package ads;

import m2.g_2;
import m2.n_2;

/**
 * The nine-patches of the game (panels, buttons, bars) and the base spacing, filled by the loading
 * screen; bind() gives the names the other screens read a patch of the loaded atlases.
 */
public final class Dimens {
    // ui atlas, registered by the loading screen
    public static g_2 leaderboardUp, leaderboardDown, playRUp, playRDown, rect, ribbon, iapCard2, btnDialogUp,
            btnDialogDown, btnDialogDisabled, tooltip, flatBtn, roundRectShadow, comboBg, feedback;
    // board atlas
    public static g_2 preview, boardCell, boardCellSolved;

    // Read by the screens under these names; bind() fills them.
    public static g_2 BOARD_FRAME, badge, bgPanel, blankRegion, boardBackground, boardHighlight,
            buttonCheckedPatch, buttonDown, buttonPatch, buttonPressedPatch, buttonSprite, buttonUp, comboBar,
            feedbackPatch, framePatch, indicator, leftIcon, pageBackground, panel, panelBackground, panelRegion,
            pixel, progressTrack, rightIcon, videoButtonDown, videoButtonUp;
    public static n_2.a_2 CLAIM_UP, CLAIM_DOWN, CLAIM_DISABLED;
    public static g3.a_2<n_2.a_2> explosionFrames;

    /** Spacing in world units. */
    public static final class Spacing {
        public float base = 20.0F;
    }

    public static final Spacing spacing = new Spacing();

    public static void bind(n_2 ui, g3.a_2<n_2.a_2> explosion) {
        BOARD_FRAME = bgPanel = roundRectShadow;
        badge = indicator = panelBackground = ui.find("rrect");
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
        pageBackground = panel = panelRegion = ui.find("dialog_bg");
        videoButtonUp = playRUp;
        videoButtonDown = playRDown;
        CLAIM_UP = ui.d("btn_dialog_up");
        CLAIM_DOWN = ui.d("btn_dialog_down");
        CLAIM_DISABLED = ui.d("btn_dialog_disabled");
        explosionFrames = explosion;
    }
}
