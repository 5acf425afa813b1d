/*
 * Modal dictionary that shows one word per page in a strip that slides sideways. The constructor
 * places an arrow on each side of a clipped page box that holds flipper. show() builds the pages
 * from the static pageNames and sets the arrow states. Each arrow listener updates pageIndex and
 * then calls flipPage, which slides flipper by one page width; ResumeStateRunnable sets touchable
 * back to 1 when the slide ends. onHidden drops the pages and resets the index and strip position,
 * so every show starts on the first page.
 */
package app.scene;

import gdx.scenes.scene2d.actions.SequenceAction;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import resources.Keys;
import game.screen.WordGameScreen;
import app.config.ColorPalette;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Button;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.ScissorStack;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

public class DictionaryScreen extends ModalScene {
    public Button nextButton;
    public Button prevButton;
    /**
     * Zero-based index of the page in view; the arrow listeners change it before calling flipPage,
     * and after the slides flipper's x is -pageIndex times the page width, e.g. page 2 of pages
     * 300 wide shows at x -600.
     */
    public int pageIndex = 0;
    /**
     * Strip holding every page side by side; sliding it along x inside pageBox is what turns the
     * pages.
     */
    public Group flipper = new Group();
    /**
     * Copy of pageBox's position and size, taken at the end of the constructor; PageClipGroup
     * turns it into the scissor area each frame, so it must follow pageBox if the box moves or
     * resizes.
     */
    public Rectangle bounds = new Rectangle(0.0f, 0.0f, 0.0f, 0.0f);
    public PageClipGroup pageBox;
    public Image pageBackground;
    /**
     * Static and shared by every instance: it must hold the words before show() builds pages, and
     * its length sets both the page count and the last index the next arrow accepts.
     */
    public static String[] pageNames;

    // The page fonts and colours read in the constructor, used when show() builds the pages.
    public BitmapFont pageFont, counterFont;
    public Color pageColor, counterColor;

    /**
     * Queues a sequence on flipper: the Actions.moveBy action built from offset, 0 and 0.4, then
     * ResumeStateRunnable. Callers update pageIndex first and pass the page width, positive to go
     * back and negative to go forward.
     */
    public static void flipPage(DictionaryScreen dictionaryScreen, float offset) {
        // Set to 2 for the length of the slide; ResumeStateRunnable sets it back to 1 once the
        // move action ends.
        dictionaryScreen.stage.root.touchable = 2;
        // The buttons are refreshed from the already updated pageIndex, so they show the
        // destination page's state while the slide runs.
        dictionaryScreen.refreshButtons();
        ResumeStateRunnable resumeStateRunnable = new ResumeStateRunnable(dictionaryScreen);
        RunnableAction runnableAction = new RunnableAction();
        runnableAction.runnable = resumeStateRunnable;
        SequenceAction actionSequence = new SequenceAction(Actions.moveBy(offset, 0.0f, 0.4f, Interpolation.smooth), runnableAction);
        dictionaryScreen.flipper.addAction(actionSequence);
    }

    public DictionaryScreen(float width, float height, WordGameScreen wordGameScreen) {
        super(width, height, wordGameScreen);
        // The dialog takes 80% of the given width and height.
        this.root.setSize(width * 0.8f, height * 0.8f);
        addPanelImage();
        BitmapFont mainFont = wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        Color mainColor = ColorPalette.dictionaryWordText;
        BitmapFont buttonFont = wordGameScreen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        Color buttonColor = ColorPalette.dictionaryPageNumberText;
        pageFont = mainFont;
        pageColor = mainColor;
        counterFont = buttonFont;
        counterColor = buttonColor;
        setTitle(LocalizedStrings.get("dictionary"));
        buildExitButton();
        this.exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                DictionaryScreen.this.stage.root.touchable = 2;
                DictionaryScreen.this.hide();
            }
        });
        this.prevButton = createArrowButton(true);
        this.prevButton.addListener(new PrevPageListener(this));
        this.prevButton.setOrigin(Align.center);
        // The arrows sit 2% in from each side of the root and are centred vertically; nextButton
        // copies prevButton's y.
        this.prevButton.setX(this.root.width * 0.02f);
        this.prevButton.setY((this.root.height - this.prevButton.height) * 0.5f);
        this.root.addActor(this.prevButton);
        this.nextButton = createArrowButton(false);
        this.nextButton.addListener(new NextPageListener(this));
        this.nextButton.setX((this.root.width * 0.98f) - this.nextButton.width);
        this.nextButton.setY(this.prevButton.y);
        this.root.addActor(this.nextButton);
        // The page box spans 80% of the distance between the arrows' left edges and is centred in
        // the root; e.g. a root 800 wide with arrows 60 wide puts them at 16 and 724, giving a box
        // 566.4 wide at x 116.8.
        float boxWidth = (this.nextButton.x - this.prevButton.x) * 0.8f;
        this.pageBox = new PageClipGroup();
        this.pageBox.setSize(boxWidth, this.panel.y - this.panel.height);
        this.pageBox.setX((this.root.width - this.pageBox.width) * 0.5f);
        this.pageBox.setY(this.panel.height * 0.5f);
        // pageBackground is added before pageBox, so it draws behind the pages at the same
        // position and size.
        if (this.pageBackground == null) {
            this.pageBackground = new Image(Dimens.dialogBg);
            this.pageBackground.setSize(this.pageBox.width, this.pageBox.height);
            this.pageBackground.color.set(ColorPalette.dictionaryPageBackground);
            this.pageBackground.setPosition(this.pageBox.x, this.pageBox.y);
            this.root.addActor(this.pageBackground);
        }
        this.root.addActor(this.pageBox);
        this.pageBox.addActor(this.flipper);
        // Raising both arrows above pageBox keeps them drawn over the page area.
        this.prevButton.setZIndex(this.pageBox.getZIndex() + 1);
        this.nextButton.setZIndex(this.pageBox.getZIndex() + 2);
        Rectangle pageBounds = this.bounds;
        pageBounds.x = this.pageBox.x;
        pageBounds.y = this.pageBox.y;
        pageBounds.width = this.pageBox.width;
        pageBounds.height = this.pageBox.height;

    }

    @Override
    public void onShown() {
        // Sets touchable back to 1 after show() set it to 2 while the dialog opened.
        this.stage.root.touchable = 1;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Dropping the pages and setting flipper and pageIndex back to 0 makes the next show()
        // start on the first page, which matches what buildPages sets up.
        this.flipper.clearChildren(true);
        this.flipper.setX(0.0f);
        this.pageIndex = 0;
        this.stage.root.touchable = 1;
        remove();
        this.visible = false;
    }

    @Override
    public void show() {
        // Pages are rebuilt on every show, so changes made to pageNames between opens appear.
        buildPages();
        this.stage.root.touchable = 2;
        refreshButtons();
        Color prevColor = this.prevButton.color;
        Color nextColor = this.nextButton.color;
        // With a single page both arrows are dimmed and disabled; this overrides refreshButtons,
        // which leaves next enabled at index 0.
        if (pageNames.length == 1) {
            prevColor.a = 0.3f;
            nextColor.a = 0.3f;
            this.prevButton.isDisabled = true;
            this.nextButton.isDisabled = true;
        }
        prevColor.set(prevColor);
        this.nextButton.color.set(nextColor);
        super.show();
    }

    /**
     * One page per word of pageNames, side by side on flipper, each the size of the page box: the
     * word as its title and its place among the pages ("2/5") below it.
     */
    public final void buildPages() {
        // Clearing and resetting x first keeps a rebuild from stacking new pages over old ones or
        // opening in the middle of the strip.
        this.flipper.clearChildren(true);
        this.flipper.setX(0.0f);
        float pageWidth = this.pageBox.width;
        float pageHeight = this.pageBox.height;
        // The strip is as wide as all the pages together; page i starts at pageWidth times i, e.g.
        // the third page of pages 300 wide starts at 600.
        this.flipper.setSize(pageWidth * pageNames.length, pageHeight);
        for (int i = 0; i < pageNames.length; i++) {
            Group page = new Group();
            page.name = pageNames[i];
            page.setSize(pageWidth, pageHeight);
            page.setX(pageWidth * i);
            Label word = new Label(pageNames[i], new Label.LabelStyle(this.pageFont, this.pageColor));
            word.setAlignment(Align.center, Align.center);
            // The word is centred horizontally at three quarters of the page height; the counter
            // below it sits at a tenth of the height.
            word.setPosition(pageWidth * 0.5f - word.width * 0.5f, pageHeight * 0.75f - word.height * 0.5f);
            page.addActor(word);
            Label counter = new Label((i + 1) + "/" + pageNames.length, new Label.LabelStyle(this.counterFont, this.counterColor));
            counter.setPosition(pageWidth * 0.5f - counter.width * 0.5f, pageHeight * 0.1f);
            page.addActor(counter);
            this.flipper.addActor(page);
        }
    }

    /**
     * At its end of the range, an arrow is dimmed to alpha 0.3 and disabled; otherwise it is set
     * to alpha 1 and enabled. E.g. with 5 pages at index 4, prev is enabled at 1.0 and next is
     * dimmed and disabled. Index 0 is checked first, so at index 0 next stays enabled even when
     * there is only one page.
     */
    public final void refreshButtons() {
        Color prevColor = this.prevButton.color;
        Color nextColor = this.nextButton.color;
        int i = this.pageIndex;
        if (i == 0) {
            prevColor.a = 0.3f;
            nextColor.a = 1.0f;
            this.prevButton.isDisabled = true;
        } else {
            int length = pageNames.length - 1;
            prevColor.a = 1.0f;
            if (i == length) {
                nextColor.a = 0.3f;
                this.prevButton.isDisabled = false;
                this.nextButton.isDisabled = true;
                return;
            }
            nextColor.a = 1.0f;
            this.prevButton.isDisabled = false;
        }
        this.nextButton.isDisabled = false;
    }

    /**
     * Builds the left arrow when previous is true and the right one otherwise, as an ImageButton
     * with the arrow as its image and no background, tinted with the dictionary arrow colour.
     */
    public final Button createArrowButton(boolean previous) {
        TextureRegionDrawable arrowDrawable = new TextureRegionDrawable(previous ? Assets.arrowLeft : Assets.arrowRight);
        ImageButton button = new ImageButton(new ImageButton.ImageButtonStyle(null, null, null, arrowDrawable, null, null));
        button.image.color.set(ColorPalette.dictionaryArrow);
        button.setOrigin(Align.center);
        return button;
    }

    /**
     * Group that clips its children to bounds, so any part of flipper outside the box is cut off
     * while the strip slides.
     */
    public class PageClipGroup extends Group {
        public Rectangle clip = new Rectangle();

        public PageClipGroup() {
        }

        // Draws the children clipped to the page box bounds.
        @Override
        public void draw(Batch batch, float parentAlpha) {
            Color color = this.color;
            float red = color.r;
            float green = color.g;
            float blue = color.b;
            float alpha = color.a * parentAlpha;
            // The stage's batch must be a SpriteBatch, or this cast throws ClassCastException.
            SpriteBatch spriteBatch = (SpriteBatch) batch;
            spriteBatch.setColor(red, green, blue, alpha);
            // Turns bounds into scissor coordinates in clip on every frame.
            this.stage.calculateScissors(DictionaryScreen.this.bounds, this.clip);
            // Flushing before pushing the scissor keeps sprites drawn earlier outside the clip;
            // the flush inside the if sends the children's sprites before the scissor is popped.
            spriteBatch.flush();
            // Children are skipped for this frame when ScissorStack.pushScissors(clip) returns false.
            if (ScissorStack.pushScissors(this.clip)) {
                super.draw(spriteBatch, parentAlpha);
                spriteBatch.flush();
                ScissorStack.popScissors();
            }
            // The batch colour is left at this group's rgb with full alpha after drawing.
            spriteBatch.setColor(this.color.r, this.color.g, this.color.b, 1.0f);
        }
    }
}
