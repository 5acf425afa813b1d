/*
 * Group that shows the bomb move count over a shadowed rounded rectangle. setMovesLeft and
 * showBadge both store the count, redraw the label, save it through SaveData.setBombMoves, then
 * call showIndicator and resetIdle. draw adds two per-frame effects driven by
 * Gdx.graphics.deltaTime: a badge that grows and fades over one second, and, while animating is
 * set, explosion frames centred on the counter followed by onAnimationEnd. normalScale and
 * highlightScale are read for the pulse and for scale resets but are never assigned here, so the
 * caller must set them.
 */
package app.ufo;

import com.google.android.gms.internal.ads.SharedHelpers;

import resources.Keys;
import app.data.SaveData;
import game.screen.GameScreen;
import ads.Dimens;

import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;

import animation.TextureRegion;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.ColorAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;
import game.screen.DeltaScaler;

/**
 * Shows the bomb move count. movesLeft holds the last value set, which setMovesLeft and showBadge also save
 * as bomb moves.
 */
public class CounterActor extends Group
{
    public Image background;
    public Label countLabel;
    public Keys assets;
    public Image indicator;
    public Image badge;
    
    /**
     * Seconds into the current badge animation; draw sets it back to 0 once it reaches 1.
     */
    public float wobbleTime;
    public GameStage linkedCell;
    
    public Runnable onAnimationEnd;
    public animation.Animation<TextureRegion> frameAnimation;
    public boolean animating;
    /**
     * Time fed to the explosion animation; it only grows while animating is true.
     */
    public float elapsed;
    public int movesLeft;
    public boolean locked;
    public GameScreen screen;
    public float normalScale;
    public float highlightScale;
    
    public CounterActor(GameScreen gameScreen)
    {
    	super();
        screen = gameScreen;
        assets = gameScreen.game.assets;
        background = new Image(Dimens.roundRectShadow);
        
        float cellWidth = background.width;

        // The actor is as wide as the background image and 72% of its height. The origin is placed
        // at the centre so scale pulses stay centred.
        float cellHeight = background.height * 0.72f;
        setSize(cellWidth, cellHeight);
        originX = width * 0.5f;
        originY = height * 0.5f;
        addActor(background);

        Label.LabelStyle countLabelStyle = new Label.LabelStyle(assets.get(Keys.GAME_FONT, BitmapFont.class), Color.WHITE);

        countLabel = new Label("", countLabelStyle);

        countLabel.setOrigin(Align.bottomLeft);
        countLabel.setAlignment(Align.bottomLeft, Align.bottomLeft);

        addActor(countLabel);

        touchable = 2;
        
        // Each explosion frame lasts one thirtieth of a second.
        frameAnimation = new animation.Animation<>(0.033333f, Dimens.explosionFrames);
        frameAnimation.playMode = 1;
    }
    
    /**
     * The label is measured with a pooled GlyphLayout. DeltaScaler receives the counter width and
     * the text width to place the label, and y is set to a quarter of the height; a height of 72
     * gives 18.
     */
    public void updateCountLabel(int value)
    {
        countLabel.setText(value);
        
        // labelLayout is returned through Pools.free once its width has been read.
        GlyphLayout labelLayout = Pools.obtain(GlyphLayout.class);
        
        labelLayout.setText(countLabel.style.font, Integer.toString(value));
        
        DeltaScaler.applyScaledDelta(width, labelLayout.width, 0.5f, countLabel);
        
        countLabel.setY(height * 0.25f);
        
        Pools.free(labelLayout);
    }
    
    /**
     * The pulse runs only for a positive value. showIndicator acts only at movesLeft 1, and any value
     * above 1 hides the indicator again.
     */
    public void setMovesLeft(int value)
    {
        movesLeft = value;
        updateCountLabel(value);
        setScale(normalScale);

        // This clears any red and white cycle left by an earlier showIndicator, so a new value
        // does not stack a second cycle.
        countLabel.clearActions();
        countLabel.color.set(Color.WHITE);
        
        SaveData.setBombMoves(value);
        
        showIndicator();
        
        resetIdle();
        
        if (value > 0)
        {
            Interpolation.Pow interpolation = Interpolation.pow2;
            // scaleTo takes x then y, so the two steps swap which axis sits at highlightScale.
            // Each step lasts 1.3 s, making a 2.6 s squash loop that repeats until actions are
            // cleared.
            ScaleToAction pulseOut = Actions.scaleTo(highlightScale, normalScale, 1.3f, interpolation);
            ScaleToAction pulseIn = Actions.scaleTo(normalScale, highlightScale, 1.3f, interpolation);

            addAction(Actions.forever(Actions.sequence(pulseOut, pulseIn)));
        }
        
        if (value > 1)
        {
            Actor currentIndicator = indicator;
            
            if (currentIndicator != null)
            {
                currentIndicator.visible = false;
            }
        }
    }
    
    /**
     * At zero moves, this stops every action on the counter and its label and restores white text
     * and normalScale. Any other value is left as it is.
     */
    public final void resetIdle()
    {
        if (movesLeft == 0)
        {
            clearActions();
            countLabel.clearActions();
            countLabel.color.set(Color.WHITE);
            setScale(normalScale);
        }
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
        
        Actor currentBadge = badge;
        
        if (currentBadge != null && currentBadge.visible)
        {
            // The badge scale grows at 4 per second, so it is 1 at 0.25 s and 2 at 0.5 s. It is
            // divided by the counter's own scale so that the counter's pulse does not change the
            // badge's size on screen.
            float time = wobbleTime + Gdx.graphics.deltaTime;
            wobbleTime = time;
            
            float scale = 4.0f * time;
            
            currentBadge.setScale(1.0f / scaleX * scale, 1.0f / scaleY * scale);
            
            if (time > 0.499f)
            { 
                // From 0.5 s on, the badge alpha follows mapRange of time over 0.5 to 1.0 onto 1
                // to 0, fading as the badge finishes.
                badge.color.a = SharedHelpers.mapRange(time, 0.5f, 1.0f, 1.0f, 0.0f);
            }
            
            if (wobbleTime >= 1f)
            {
                badge.visible = false;
                wobbleTime = 0;
            }
        }
        
        if (animating)
        {
            float time = elapsed += Gdx.graphics.deltaTime;

            TextureRegion frame = frameAnimation.getKeyFrame(time, false);
            
            int frameWidth = frame.regionWidth;
            // Frames are drawn at three times their region size, centred on the counter. With x
            // 100, width 60, scale 1 and a 20-pixel frame, posX = 30 + (100 - 30) = 100.
            float posX = width * scaleX * 0.5f + (x - frameWidth * 3f * 0.5f);
            int frameHeight = frame.regionHeight;
            float posY = height * scaleY * 0.5f + (y - frameHeight * 3f * 0.5f);

            batch.draw(frame, posX, posY, frameWidth * 3f, 3f * frameHeight);
            
            // onAnimationEnd is called without a null check, so it must be set before animating is
            // turned on.
            if (frameAnimation.isAnimationFinished(elapsed))
            {
                animating = false;
                onAnimationEnd.run();
            }
        }
    }

    /**
     * Acts only at movesLeft 1. The indicator is created once and shown again after that. The label
     * colour cycles, 1 s each way.
     */
    public final void showIndicator()
    {
        if (movesLeft == 1)
        {
            if (indicator == null)
            {
                indicator = new Image(Dimens.rrect);
                Actor panel = background;
                indicator.setX(panel.width * panel.scaleX * 0.7f);
                Actor newIndicator = indicator;
                newIndicator.setY(panel.height * panel.scaleY - newIndicator.height * 0.5f);
                addActor(indicator);
            }
            else
            {
                indicator.visible = true;
            }
            
            ColorAction fadeOut = Actions.color(Color.RED, 1f);
            ColorAction fadeIn = Actions.color(Color.WHITE, 1f);
            
            countLabel.addAction(Actions.forever(new SequenceAction(fadeOut, fadeIn)));
        }
    }
    
    /**
     * Stores and saves the count as setMovesLeft does, but starts no pulse and does not reset the
     * scale. Instead it restarts the growing badge in the middle of the counter.
     */
    public void showBadge(int value)
    {
        movesLeft = value;
        
        updateCountLabel(value);
        
        SaveData.setBombMoves(value);
        
        // The badge is created once. Each call re-centres it on actorOriginX and actorOriginY and restarts its fade.
        if (badge == null)
        {
            badge = new Image(Dimens.rrect);
            badge.setOrigin(Align.center);
            addActor(badge);
        }
        
        Actor currentBadge = badge;
        // This centres the badge on the origin: an origin x of 30 and a badge width of 20 give x
        // 10.
        currentBadge.setX(originX - currentBadge.width * 0.5f);
        currentBadge.setY(originY - currentBadge.height * 0.5f);
        badge.visible = true;
        
        showIndicator();
        
        resetIdle();
        
    }
}
