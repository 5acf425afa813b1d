package app.scene;

import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import game.screen.WordGameScreen;
import app.game2.ColorPalette;

public class HowToPlayScreen extends ModalScene {
    public float rowHeight;
    public e3.h_2.a_2 textStyle;

    public HowToPlayScreen(float width, float height, WordGameScreen wordGameScreen) {
        super(width, height, wordGameScreen);
        float rowHeight = Assets.tutorialIcon.regionHeight * 1.4f;
        this.rowHeight = rowHeight;
        // Root holds four rows, each 1.4 times the tutorial icon height: an icon 100 tall gives
        // 140-high rows and a 560-high root.
        this.root.c0(width * 0.8f, rowHeight * 4.0f);
        addIcon();
        this.textStyle = new e3.h_2.a_2(wordGameScreen.game.assets.d(Keys.mainFont, m2.c_2.class), ColorPalette.color15);
        setTitle(LocalizedStrings.get("how_to_play"));
        buildBanner();
        this.banner.B(new f3.d_2() { // from class: app.scene.HowToPlayScreen.1
            @Override // f3.d_2
            public void b(f3.d_2.a_2 event, c3.b_2 actor) {
                HowToPlayScreen.this.t_3.w.z = 2;
                HowToPlayScreen.this.hide();
            }
        });
        // Three rows under the title, from the top down, each a picture with its explanation.
        m2.n_2.a_2[] icons = {Assets.howtoplay1, Assets.howtoplay2, Assets.howtoplay3};
        String[] texts = {LocalizedStrings.get("shuffle_tutorial"), LocalizedStrings.get("single_random_hint_tutorial"),
                LocalizedStrings.format("bonus_word_tutorial_2", 50)};
        for (int i = 0; i < icons.length; i++) {
            c3.e_2 row = createRow(rowHeight, icons[i], texts[i]);
            row.g0(rowHeight * (2 - i));
            // Pictures only: touches go through to the close button.
            row.z = 2;
            this.root.k0(row);
        }
    }

    /**
     * One row: the icon sits a 5% margin in from the left and is vertically centred. A wrapping
     * label follows one margin to its right.
     */
    public final c3.e_2 createRow(float height, m2.n_2.a_2 region, String text) {
        c3.e_2 group = new c3.e_2();
        group.c0(this.root.E, height);
        float margin = this.root.E * 0.05f;
        e3.e_2 image = new e3.e_2(region);
        image.f0(margin);
        image.g0((height - image.F) * 0.5f);
        group.k0(image);
        e3.h_2 textLabel = new e3.h_2(text, this.textStyle);
        textLabel.X = true;
        textLabel.q();
        // The label width leaves room for the icon plus four margins: with root 600, icon 100 and
        // margin 30, that is 380.
        textLabel.e0((group.E - image.E) - (margin * 4.0f));
        textLabel.m0(12, 12);
        textLabel.f0(image.C + image.E + margin);
        // Centred using the label's wrapped height.
        textLabel.g0((group.F - textLabel.k()) * 0.5f);
        group.k0(textLabel);
        group.W(1);
        return group;
    }

    @Override // app.scene.ModalScene
    public void onHidden() {
        super.onHidden();
        this.t_3.w.z = 1;
        S();
        this.A = false;
    }
}
