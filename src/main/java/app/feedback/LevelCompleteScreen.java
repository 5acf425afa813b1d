package app.feedback;

import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import app.config.ColorPalette;
import app.util.ActionFactory;
import game.hud.Hud;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.TextButton;
import game.screen.WordGameScreen;
import app.wheel.Particle;
import game.pool.PoolHolder;
import resources.Keys;
import state.LevelState;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.RepeatAction;
import gdx.scenes.scene2d.actions.RotateByAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import gdx.utils.Array;

/**
 * Shown when a level is won. While visible it holds the word board, which dismiss hands back, and
 * runs a particle burst behind the badge.
 */
public class LevelCompleteScreen extends Group {
    public float anchorX;
    public float anchorY;
    public Label caption;
    public Group overlay;
    public Runnable onFinished;
    public Group badge;
    public ParticleLayer particleLayer;
    public Image centerActor;
    public Group extraBadge;
    public AlphaAction fadeAction;
    public RunnableAction callbackAction;
    public SequenceAction sequence;
    public Image leftPanel;
    public Image rightPanel;
    public Image highlight;
    public RotateByAction introAction;
    public RotateByAction outroAction;
    public RepeatAction introStep;
    public RepeatAction outroStep;
    public Array<Particle> activeParticles = new Array<>();

    // The parts GameScreen builds and shows when a level is done: the rays group (content) with
    // its two ray images, their endless turns, the sparkles, the frame and the "level clear" title;
    // the combo reward label in its group; the "to be continued" group on the last level.
    public Group content;
    public Image rays, innerRays, frame, title;
    public RotateByAction raysRotation, innerRaysRotation;
    public RepeatAction raysRepeat, innerRaysRepeat;
    public ParticleLayer sparkles;
    public Label comboLabel;
    public Group comboGroup, endGroup;

    // Handles the next level button
    public ChangeListener nextClickListener = new ChangeListener() {
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            // Board input is turned back on before dismiss, which returns coinCounter to hudBar.
            screen.hudBar.coinCounter.setClickable(true);
            dismiss();
            LevelCompleteScreen.this.stage.root.touchable = 2;
            LevelState.pending = null;

            // Staggered entry: the badge starts at 0.1, the overlay at 0.2 if present, then the
            // button. With an overlay the button starts at 0.3, otherwise at 0.2. The extra badge
            // follows 0.1 later.
            DeviceInfo.animateIn(content, 0.1f, 0, null);
            float time = 0.1f;
            if (comboGroup != null) {
                DeviceInfo.animateIn(comboGroup, 0.2f, 0, null);
                time += 0.1f;
            }
            time += 0.1f;
            // resetEffect is handed to the button's animateIn.
            DeviceInfo.animateIn(nextLevelButton, time, 0, resetEffect);
            if (endGroup != null)
                DeviceInfo.animateIn(endGroup, time + 0.1f, 0, null);
        }
    };

    /**
     * Fades the board for 0.3 and then calls dismiss in one sequence, while the overlay fades in
     * parallel. overlay is read without a null check, so it must exist when this runs.
     */
    public Runnable hideCoinsRunnable = new Runnable() {
        @Override
        public void run() {
            AlphaAction alphaAction = ActionFactory.fadeOut(0.3f);
            RunnableAction actionCallback = new RunnableAction();
            actionCallback.runnable = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            };
            screen.hudBar.coinCounter.addAction(new SequenceAction(alphaAction, actionCallback));
            comboGroup.addAction(ActionFactory.fadeOut(0.3f));
        }
    };

    /**
     * The fade, callback and sequence objects are reused via reset() instead of being reallocated on
     * every reset. fadeAction is queued before callbackAction, so onFinished comes after it.
     */
    public Runnable resetEffect = new Runnable() {
        @Override
        public void run() {
            if (fadeAction == null) {
                fadeAction = new AlphaAction();
            } else {
                fadeAction.reset();
            }
            fadeAction.end = 0.0f;
            fadeAction.duration = 0.15f;
            if (callbackAction == null) {
                callbackAction = new RunnableAction();
            } else {
                callbackAction.reset();
            }
            callbackAction.runnable = onFinished;
            if (sequence == null) {
                sequence = new SequenceAction();
            } else {
                sequence.reset();
            }
            sequence.addAction(fadeAction);
            sequence.addAction(callbackAction);
            addAction(sequence);
            if (title != null) {
                title.remove();
            }
            rays.clearActions();
            innerRays.clearActions();

            // Every particle goes back to the pool before the list is cleared, so none is lost or
            // kept twice. ParticleLayer then refills the list one per frame.
            final Array<Particle> particles = activeParticles;
            for (Particle p : particles) {
                PoolHolder.sparklePool.free(p);
            }
            particles.clear();
        }
    };

    // Emits particles from the center of centerActor while the badge is shown
    public class ParticleLayer extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Nothing to draw until the badge exists
            if (content == null) {
                return;
            }

            // Add one particle per frame until 7 are active
            if (activeParticles.size < 7) {
                // spawnParticle sets the origin before the particle joins the list. Filling to 7
                // takes 7 frames.
                final Particle p = PoolHolder.sparklePool.obtain();
                p.setColor(ColorPalette.levelCompleteParticle);
                spawnParticle(p);
                activeParticles.add(p);
            }

            // Update all active particles
            for (int i = 0; i < activeParticles.size; i++) {
                final Particle p = activeParticles.get(i);

                // Update position using a simple velocity integration
                p.posX += p.velX;
                p.posY += p.velY;

                // Calculate how far the particle has moved from its origin
                final float dx = p.posX - p.spawnX;
                final float dy = p.posY - p.spawnY;
                // Despite its name, speed holds the distance from the origin, which is tested
                // against 0.4 of stage.viewport.worldWidth below.
                p.speed = (float) Math.sqrt(dy * dy + dx * dx);

                // Damp the growth and shrink the particle
                p.growthRate *= p.growthDamping;
                // Scale shrinks 0.5% per frame, so after 100 frames it is about 0.61 of its spawn
                // value.
                p.scale *= 0.995f;
                p.setPosition(p.posX, p.posY);
                p.setScale(p.scale);
                // angle is set only at spawn, so each particle keeps one rotation for its whole
                // flight.
                p.setRotation(p.angle);
                p.setAlpha(0.7f);
                p.draw(batch);
                // Respawn the particle once it is far enough from its origin
                if (p.speed > stage.viewport.worldWidth * 0.4f) {
                    spawnParticle(p);
                }
            }
        }

        public final void spawnParticle(Particle p) {
            // Calculate a random velocity direction using polar coordinates
            final float theta = MathUtils.random() * 6.283185f;
            final float cosT = MathUtils.cos(theta);
            final float sinT = MathUtils.sin(theta);
            p.angle = theta * MathUtils.radiansToDegrees;

            // Position the particle at the center of the center actor
            p.posX = p.spawnX = rays.width * 0.5f + rays.x;
            p.posY = p.spawnY = rays.height * 0.5f + rays.y;

            // Set initial scale, spin, and dampening factors
            p.scale = MathUtils.random(0.6f, 1.2f);
            p.spin = MathUtils.random() * 360f;
            p.growthDamping = 0.98f;
            p.speed = 0f;
            final float base = stage.viewport.worldWidth;
            // Per-frame step between 0.001 and 0.003 of base. The respawn limit is 0.4 of base, so
            // a flight lasts roughly 134 to 400 frames.
            final float velocity = MathUtils.random(0.001f * base, base * 0.003f);

            p.velX = cosT * velocity;
            p.velY = sinT * velocity;

            p.setColor(ColorPalette.levelCompleteParticle);
        }
    }

    public TextButton nextLevelButton;
    public WordGameScreen screen;

    public LevelCompleteScreen(final WordGameScreen screen, float w, float h) {
        setSize(w, h);
        this.screen = screen;

        Image background = new Image(Dimens.rrect);
        background.setSize(width, height);
        background.color.set(ColorPalette.levelCompleteBackground);
        addActor(background);

        String textPool = LocalizedStrings.get("next_level");
        NinePatchDrawable left = new NinePatchDrawable(Dimens.ribbon);
        NinePatchDrawable right = new NinePatchDrawable(Dimens.ribbon);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = screen.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
        style.up = left;
        style.down = right;
        nextLevelButton = new TextButton(textPool, style);
        nextLevelButton.label.setFontScale(1.0f);
        // Width is 0.55 × 1.2 = 0.66 of width on tablets and 0.6 × 1.2 = 0.72 otherwise.
        nextLevelButton.setWidth(width * (DeviceInfo.isTablet() ? 0.55f : 0.6f) * 1.2f);
        // Centering reads the button's new width, so setWidth must run before this.
        nextLevelButton.setX((width - nextLevelButton.width) * 0.5f);
        nextLevelButton.setY(height * 0.1f);
        nextLevelButton.transform = true;
        nextLevelButton.setOrigin(Align.center);
        addActor(nextLevelButton);
        nextLevelButton.addListener(nextClickListener);
        // The level's words in the dictionary: the level controller fills its pages on completion.
        TextureAtlas boardAtlas = screen.game.assets.get(Keys.atlasBoard, TextureAtlas.class);
        dictionaryButton = new ImageButton(new ImageButton.ImageButtonStyle(new TextureRegionDrawable(boardAtlas.findRegion("btn_dictionary_up")),
                new TextureRegionDrawable(boardAtlas.findRegion("btn_dictionary_down")), null, null, null, null));
        dictionaryButton.setPosition(width - dictionaryButton.width * 1.2f, nextLevelButton.y);
        addActor(dictionaryButton);
        dictionaryButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ((game.screen.GameScreen) screen).showDictionary(app.scene.DictionaryScreen.pageNames);
            }
        });
    }

    public ImageButton dictionaryButton;

    /**
     * Only acts while the board's parent is this screen, so repeated calls do nothing.
     */
    public void dismiss() {
        Actor board = screen.hudBar.coinCounter;
        // The board is only hosted here while this screen is shown; hand it back
        if (board.parent == this) {
            board.remove();
            screen.hudBar.coinCounter.setPosition(anchorX, anchorY);
            Hud wordBoard = screen.hudBar;
            wordBoard.addActor(wordBoard.coinCounter);
            // color.a is the alpha channel. hideCoinsRunnable fades the board, so it is restored to full
            // here.
            screen.hudBar.coinCounter.color.a = 1.0f;
            if (comboGroup != null)
                comboGroup.visible = false;
        }
    }
}
