package app.scene;

import d3.p_2;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import game.screen.WordGameScreen;
import app.game2.ColorPalette;

/**
 * Modal that pages through pageNames by moving the flipper group horizontally. The arrow buttons
 * dim to alpha 0.3 at either end.
 */
public class DictionaryScreen extends ModalScene {
    public e3.b_2 nextButton;
    public e3.b_2 prevButton;
    public int pageIndex = 0;
    public c3.e_2 flipper = new c3.e_2();
    public z2.i_2 bounds = new z2.i_2(0.0f, 0.0f, 0.0f, 0.0f);
    public PageClipGroup pageBox;
    public e3.e_2 titleLabel;
    /**
     * Static, so every instance shares it. It must be set before show(), which reads its length.
     */
    public static String[] pageNames;

    // The page fonts and colours read in the constructor, used when show() builds the pages.
    public m2.c_2 pageFont, counterFont;
    public l2.a_2 pageColor, counterColor;

    /**
     * Queues a sequence on flipper: the e.b_2.i action built from offset, 0 and 0.4, then
     * ResumeStateRunnable. Callers update pageIndex first and pass the page width, positive to go
     * back and negative to go forward.
     */
    public static void flipPage(DictionaryScreen dictionaryScreen, float offset) {
        // Stays 2 until ResumeStateRunnable sets it back to 1 at the end of the sequence.
        dictionaryScreen.t_3.w.z = 2;
        // Runs before the move starts, so the arrows already match the new pageIndex.
        dictionaryScreen.refreshButtons();
        ResumeStateRunnable resumeStateRunnable = new ResumeStateRunnable(dictionaryScreen);
        d3.n_2 runnableAction = new d3.n_2();
        runnableAction.w = resumeStateRunnable;
        p_2 actionSequence = new p_2(e.b_2.i(offset, 0.0f, 0.4f, z2.c_2.b), runnableAction);
        dictionaryScreen.flipper.A(actionSequence);
    }

    public DictionaryScreen(float width, float height, WordGameScreen wordGameScreen) {
        super(width, height, wordGameScreen);
        // Root takes 80% of the screen in each direction, so 800x600 gives 640x480.
        this.root.c0(width * 0.8f, height * 0.8f);
        addIcon();
        m2.c_2 mainFont = wordGameScreen.game.assets.d(Keys.mainFont, m2.c_2.class);
        l2.a_2 mainColor = ColorPalette.color36;
        m2.c_2 buttonFont = wordGameScreen.game.assets.d(Keys.buttonFont, m2.c_2.class);
        l2.a_2 buttonColor = ColorPalette.color37;
        pageFont = mainFont;
        pageColor = mainColor;
        counterFont = buttonFont;
        counterColor = buttonColor;
        setTitle(LocalizedStrings.get("dictionary"));
        buildBanner();
        this.banner.B(new f3.d_2() { // from class: app.scene.DictionaryScreen.1
            @Override // f3.d_2
            public void b(f3.d_2.a_2 event, c3.b_2 actor) {
                DictionaryScreen.this.t_3.w.z = 2;
                DictionaryScreen.this.hide();
            }
        });
        e3.b_2 createArrowButton = createArrowButton(true);
        this.prevButton = createArrowButton;
        createArrowButton.B(new PrevPageListener(this));
        this.prevButton.W(1);
        e3.b_2 prev = this.prevButton;
        // Prev arrow sits 2% in from the left edge and is vertically centred: root 480 tall and
        // button 60 tall gives y 210.
        prev.f0(this.root.E * 0.02f);
        e3.b_2 prev2 = this.prevButton;
        prev2.g0((this.root.F - prev2.F) * 0.5f);
        this.root.k0(prev2);
        e3.b_2 createArrowButton2 = createArrowButton(false);
        this.nextButton = createArrowButton2;
        createArrowButton2.B(new NextPageListener(this));
        e3.b_2 next = this.nextButton;
        // Mirrors prev at 2% from the right edge: root 640 wide and button 50 wide gives 627.2 -
        // 50 = 577.2.
        next.f0((this.root.E * 0.98f) - next.E);
        e3.b_2 next2 = this.nextButton;
        // Uses prev's y so both arrows line up.
        next2.g0(this.prevButton.D);
        this.root.k0(next2);
        // Page box is 80% of the span between the arrows' left edges: 12.8 and 577.2 give 451.52.
        float boxWidth = (this.nextButton.C - this.prevButton.C) * 0.8f;
        PageClipGroup pageClipGroup = new PageClipGroup();
        this.pageBox = pageClipGroup;
        c3.b_2 panel = this.panel;
        pageClipGroup.c0(boxWidth, panel.D - panel.F);
        PageClipGroup pageClipGroup2 = this.pageBox;
        pageClipGroup2.f0((this.root.E - pageClipGroup2.E) * 0.5f);
        PageClipGroup pageClipGroup3 = this.pageBox;
        pageClipGroup3.g0(this.panel.F * 0.5f);
        // The background is sized and placed to match the page box. It is added before the box, so
        // the pages draw over it.
        if (this.titleLabel == null) {
            e3.e_2 image = new e3.e_2(Dimens.pageBackground);
            this.titleLabel = image;
            image.c0(this.pageBox.E, this.pageBox.F);
            this.titleLabel.L.e(ColorPalette.color34);
            c3.b_2 background = this.titleLabel;
            PageClipGroup pageClipGroup4 = this.pageBox;
            background.X(pageClipGroup4.C, pageClipGroup4.D);
            this.root.k0(this.titleLabel);
        }
        this.root.k0(this.pageBox);
        this.pageBox.k0(this.flipper);
        // The arrows are ordered above the page box so they draw over it.
        this.prevButton.h0(this.pageBox.K() + 1);
        this.nextButton.h0(this.pageBox.K() + 2);
        // PageClipGroup clips to bounds, so bounds must be copied again whenever the box moves.
        z2.i_2 pageBounds = this.bounds;
        PageClipGroup pageClipGroup5 = this.pageBox;
        pageBounds.t = pageClipGroup5.C;
        pageBounds.u = pageClipGroup5.D;
        pageBounds.v = pageClipGroup5.E;
        pageBounds.w = pageClipGroup5.F;
    }

    @Override // app.scene.ModalScene
    public void onShown() {
        this.t_3.w.z = 1;
    }

    @Override // app.scene.ModalScene
    public void onHidden() {
        super.onHidden();
        // Returns to page 0 with flipper at x 0, so the next show starts from the first page.
        this.flipper.p0(true);
        this.flipper.f0(0.0f);
        this.pageIndex = 0;
        this.t_3.w.z = 1;
        S();
        this.A = false;
    }

    @Override // app.scene.ModalScene
    public void show() {
        buildPages();
        this.t_3.w.z = 2;
        refreshButtons();
        l2.a_2 prevColor = this.prevButton.L;
        l2.a_2 nextColor = this.nextButton.L;
        // With one page, refreshButtons leaves next at alpha 1.0, so both arrows are dimmed here.
        if (pageNames.length == 1) {
            prevColor.d = 0.3f;
            nextColor.d = 0.3f;
            this.prevButton.K0 = true;
            this.nextButton.K0 = true;
        }
        prevColor.e(prevColor);
        this.nextButton.L.e(nextColor);
        super.show();
    }

    /**
     * One page per word of pageNames, side by side on flipper, each the size of the page box: the
     * word as its title and its place among the pages ("2/5") below it.
     */
    public final void buildPages() {
        this.flipper.p0(true);
        this.flipper.f0(0.0f);
        float pageWidth = this.pageBox.E;
        float pageHeight = this.pageBox.F;
        this.flipper.c0(pageWidth * pageNames.length, pageHeight);
        for (int i = 0; i < pageNames.length; i++) {
            c3.e_2 page = new c3.e_2();
            page.y = pageNames[i];
            page.c0(pageWidth, pageHeight);
            page.f0(pageWidth * i);
            e3.h_2 word = new e3.h_2(pageNames[i], new e3.h_2.a_2(this.pageFont, this.pageColor));
            word.m0(1, 1);
            word.X(pageWidth * 0.5f - word.E * 0.5f, pageHeight * 0.75f - word.F * 0.5f);
            page.k0(word);
            e3.h_2 counter = new e3.h_2((i + 1) + "/" + pageNames.length, new e3.h_2.a_2(this.counterFont, this.counterColor));
            counter.X(pageWidth * 0.5f - counter.E * 0.5f, pageHeight * 0.1f);
            page.k0(counter);
            this.flipper.k0(page);
        }
    }

    /**
     * Alpha is 0.3 on the arrow whose end is reached and 1.0 otherwise. Page 0 takes the first
     * branch even when it is also the last page.
     */
    public final void refreshButtons() {
        l2.a_2 prevColor = this.prevButton.L;
        l2.a_2 nextColor = this.nextButton.L;
        int i = this.pageIndex;
        if (i == 0) {
            prevColor.d = 0.3f;
            nextColor.d = 1.0f;
            this.prevButton.K0 = true;
        } else {
            int length = pageNames.length - 1;
            prevColor.d = 1.0f;
            if (i == length) {
                nextColor.d = 0.3f;
                this.prevButton.K0 = false;
                this.nextButton.K0 = true;
                return;
            }
            nextColor.d = 1.0f;
            this.prevButton.K0 = false;
        }
        this.nextButton.K0 = false;
    }

    public final e3.b_2 createArrowButton(boolean previous) {
        f3.m_2 arrowDrawable = new f3.m_2(previous ? Assets.arrowLeft : Assets.arrowRight);
        e3.f_2 button = new e3.f_2(new e3.f_2.a_2(null, null, null, arrowDrawable, null, null));
        button.M0.L.e(ColorPalette.color35);
        button.W(1);
        return button;
    }

    /**
     * Page viewport. Its children are drawn only inside DictionaryScreen.bounds.
     */
    public class PageClipGroup extends c3.e_2 {
        public z2.i_2 clip = new z2.i_2();

        public PageClipGroup() {
        }

        // Draws the children clipped to the page box bounds.
        @Override
        public void F(m2.b_2 batch, float parentAlpha) {
            l2.a_2 color = this.L;
            float red = color.a;
            float green = color.b;
            float blue = color.c;
            float alpha = color.d * parentAlpha;
            m2.m_2 spriteBatch = (m2.m_2) batch;
            spriteBatch.o(red, green, blue, alpha);
            // clip is recomputed from bounds on every draw.
            this.t_3.x(DictionaryScreen.this.bounds, this.clip);
            spriteBatch.k();
            // Children are skipped for this frame when f3.k_2.b(clip) returns false.
            if (f3.k_2.b(this.clip)) {
                super.F(spriteBatch, parentAlpha);
                spriteBatch.k();
                f3.k_2.a();
            }
            // Restores the batch colour at full alpha, dropping the parentAlpha factor applied
            // above.
            spriteBatch.o(this.L.a, this.L.b, this.L.c, 1.0f);
        }
    }
}
