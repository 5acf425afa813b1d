package app.scene;

import app.game.Finishable;
import resources.Keys;
import app.feedback.PanelBackground;

import g3.o_2;

import game.screen.DeltaScaler;

/**
 * Popup base class. A PanelBackground of the same size sits behind root, which holds the icon,
 * title panel and buttons. show() and hide() animate root and keep the host's screen stack in
 * step.
 */
public class ModalScene extends c3.e_2 implements Finishable {

    public game.screen.WordGameScreen host;

    public c3.e_2 root;

    public float scaleFactor = 0.6f;

    public e3.e_2 icon;

    public app.feedback.PanelBackground background;

    public c3.e_2 panel;

    public e3.e_2 badge;

    public e3.h_2 title;

    public e3.h_2.a_2 titleStyle;

    public e3.b_2 banner;

    public int sceneId = -1;

    // The names LuckyWheelDialog uses for the same parts: content is root, game is host,
    // closeButton is the banner; closeCallback is handed to the host once the popup is closed.
    public c3.e_2 content;

    public game.screen.WordGameScreen game;

    public e3.b_2 closeButton;

    public Runnable closeCallback;

    public ModalScene(float width, float height, game.screen.WordGameScreen parent) {
        c0(width, height);
        host = parent;
        // Read after c0, so the background takes the size just set.
        float bgWidth = E, bgHeight = F;
        background = new PanelBackground(bgWidth, bgHeight);
        k0(background);
        root = new c3.e_2();
        k0(root);
        content = root;
        game = parent;
    }

    public void createBackground() {
        addIcon();
    }

    public void createCloseButton() {
        buildBanner();
        closeButton = banner;
    }

    public void close() {
        hide();
    }

    /** Runs after the hide animation, from onHidden. */
    public void onClosed() {
    }

    public void buildBanner(){
        e3.f_2.a_2 config = new e3.f_2.a_2();
        config.a = new f3.m_2(app.assets.Assets.closeButtonUp);
        config.b = new f3.m_2(app.assets.Assets.closeButtonDown);
        config.c = new f3.m_2(app.assets.Assets.closeButtonOver);
        banner = new e3.f_2(config);
        banner.W(1);
        banner.Q = true;
        // Puts the close button near root's top-right corner with a gap of 5% of its own size. For
        // example, a 40-wide banner leaves 2.
        banner.f0(root.E - banner.E*1.05f);
        banner.g0(root.F - banner.F*1.05f);
        root.k0(banner);
    }

    public void addIcon() {
        icon = new e3.e_2(new f3.j_2(ads.Dimens.panelRegion), o_2.d,1);
        icon.c0(root.E, root.F);
        icon.L.e(app.game2.ColorPalette.color14);
        root.k0(icon);
    }

    public void setTitle(String text) {
        // The badge and title panel are built only once. Later calls only replace the text.
        if(title == null){
            badge = new e3.e_2(app.assets.Assets.titleBadge);
            panel = new c3.e_2();
            panel.c0(badge.E, badge.F);
            panel.k0(badge);
            panel.W(1);
            DeltaScaler.applyScaledDelta(root.E, panel.E, 0.5f, panel);
            String font = Keys.titleFont;
            m2.c_2 res = host.game.assets.d(font, m2.c_2.class);
            titleStyle = new e3.h_2.a_2(res, app.game2.ColorPalette.color12);
            title = new e3.h_2(text, titleStyle);
            title.n0(1f);
            title.m0(1, 1);
            title.e0(panel.E*0.8f);
            title.X = true;
            title.q();
            title.L.e(l2.a_2.i);
            // Text taller than 65% of the panel is scaled down. With a panel 100 high and k() at
            // 80, the scale becomes 65/80, about 0.81.
            if(title.k() > panel.F*0.65f){
                title.n0(panel.F*0.65f/title.k());
            }
            DeltaScaler.setScaledX(panel.E, title.E, 0.5f, title);
            title.g0(panel.F*0.1f);
            panel.k0(title);

            panel.g0(root.F - panel.F*0.83f);
            root.k0(panel);
        }
        else {
            title.p0(text);
        }
        // Runs on both paths, so the badge colour is reapplied on every call.
        badge.L.e(app.game2.ColorPalette.color13);
    }

    public void show() {
        // show() pushes onto the stack and hide() pops it, so the calls must stay paired.
        host.screenStack.push(this);
        if(host instanceof game.screen.GameScreen){
            ((game.screen.GameScreen)host).pauseForPopup();
        }
        A = true;
        root.W(1);
        DeltaScaler.applyScaledDelta(E, root.E, 0.5f, root);
        root.g0((F-root.F)*0.5f);
        root.a0(scaleFactor);
        // Restores full alpha on the background, which the last hide faded out.
        background.L.d = 1;
        root.C();
        d3.n_2 showAction = app.util.ActionFactory.runnableAction(new ShownTask(this));
        root.A(new d3.p_2(app.util.ActionFactory.rotateAction(1f, 1f,.4f, f8.e_2.d), showAction));
    }

    public void hide() {
        // The pop is skipped when the stack is null or empty.
        if(host.screenStack != null && host.screenStack.size()>0) {
            host.screenStack.pop();
        }

        root.C();
        d3.n_2 hideAction = app.util.ActionFactory.runnableAction(new FadeOutTask(this));
        // After the root action, FadeOutTask fades the background, then onHidden runs.
        root.A(new d3.p_2(app.util.ActionFactory.rotateAction(0f, 0f,.6f, f8.e_2.e), hideAction));
    }

    public void onShown() {}

    /** Closes at once, without the animation: off the screen stack, hidden, then onHidden. */
    public void closeImmediately() {
        if (host.screenStack != null && host.screenStack.size() > 0) {
            host.screenStack.pop();
        }
        root.C();
        background.L.d = 0;
        onHidden();
    }

    /** Asks for an icon kind (4 bomb, 5 question); the art has one title badge for every kind. */
    public void setIcon(int kind) {
    }

    // Fades out briefly, then runs HiddenTask.
    public class FadeOutAction extends d3.p_2 {

        /**
         * Captured so that HiddenTask can reach the enclosing modal.
         */
        final ModalScene outer = ModalScene.this;

        public FadeOutAction(ShownTask shown) {
            c3.a_2 fadeOutAction = app.util.ActionFactory.fadeOut(0.1f);
            w.e(fadeOutAction);
            // A child gets the target only if t is already set at construction.
            if(t != null){
                fadeOutAction.c(t);
            }
            d3.n_2 hiddenAction = new d3.n_2();
            hiddenAction.w = new HiddenTask(this, ModalScene.this);
            w.e(hiddenAction);
            if(t != null){
                hiddenAction.c(t);
            }
        }

    }

    public void onHidden() {
        // Clears the A flag that show() set.
        A = false;
        if(host instanceof game.screen.GameScreen){
            ((game.screen.GameScreen)host).resumeAfterPopup();
        }
        onClosed();
    }

    /**
     * Stored under newId, which becomes sceneId.
     */
    public void register(int newId) {
        sceneId = newId;
        host.activePopups.put(newId, this);
    }

    @Override
    public boolean isDone() {
        // Finishing starts the hide animation and always reports done at once.
        hide();
        return true;
    }
}
