package app.scene;

import resources.Keys;
import game.screen.DeltaScaler;

import e3.u_2;
import gdx.scenes.scene2d.Actor;

/**
 * Two-button choice. The callback receives the label of the button that was clicked.
 */
public class ChoicePopup extends ModalScene {

    public u_2 firstButton, secondButton;

    public Callback callback;

    public String selectedText;

    public u_2.a_2 buttonStyle;

    public f3.d_2 choiceListener;

    public ChoicePopup(float width, float height, game.screen.WordGameScreen parent, String infoTitle, String mainText, String option1, String option2) {
        super(width, height, parent);
        buttonStyle = new u_2.a_2();
        choiceListener = new f3.d_2() {
            @Override
            public void b(f3.d_2.a_2 event, Actor targetActor) {
                actorStage.root.touchable = 2;
                // Read from the clicked button's label, so both buttons can share one listener.
                selectedText = ((u_2)targetActor).M0.S.toString();
                hide();
            }
        };

        // Root width is set to 70% of the popup width.
        root.setSize(width*0.7f, height*0.6f);

        String font = Keys.textFont;
        m2.c_2 res = parent.game.assets.d(font, m2.c_2.class);
        e3.h_2.a_2 infoStyle = new e3.h_2.a_2(res, app.game2.ColorPalette.color15);
        e3.h_2 info = new e3.h_2(mainText, infoStyle);
        info.n0(0.8f);
        info.X = true;
        info.q();
        info.setWidth(root.width*0.8f);
        info.m0(1, 1);
        root.setHeight(info.height+ ads.Dimens.buttonUp.b()*3.5f);
        addIcon();
        setTitle(infoTitle);

        DeltaScaler.setScaledX(root.width, info.width, 0.5f, info);
        info.setY(root.height*0.5f);

        font = Keys.titleFont;
        buttonStyle.e = parent.game.assets.d(font, m2.c_2.class);
        buttonStyle.a = new f3.j_2(ads.Dimens.buttonUp);
        buttonStyle.b = new f3.j_2(ads.Dimens.buttonDown);

        root.addActor(info);
        float buttonWidth = root.width*0.4f;

        float centerX = root.width*0.5f;
        firstButton = createButton(option1);
        firstButton.setWidth(buttonWidth);
        firstButton.setX((centerX-firstButton.scaleX*buttonWidth)*0.5f);
        firstButton.setY(this.height*0.03f);
        root.addActor(firstButton);

        secondButton = createButton(option2);
        secondButton.setWidth(buttonWidth);
        // The same offset, shifted by centerX into the right half.
        secondButton.setX((centerX-secondButton.scaleX*buttonWidth)*0.5f+centerX);
        // Aligns its bottom with the first button.
        secondButton.setY(firstButton.y);
        root.addActor(secondButton);

        firstButton.addListener(choiceListener);
        secondButton.addListener(choiceListener);
        // Default result is option2 when the popup closes without a click, for example through
        // isDone().
        selectedText = option2;
    }

    public final u_2 createButton(String text) {
        u_2 button = new u_2(text, buttonStyle);
        button.transform = true;
        button.setScale(0.85f);
        button.M0.n0(1f);
        return button;
    }



    @Override
    public void onHidden() {
        super.onHidden();
        actorStage.root.touchable = 1;
        if(callback != null){
            callback.onChoice(selectedText);
        }
        host.removePopup(sceneId);
    }

    public interface Callback {
        public void onChoice(String text);
    }
}
