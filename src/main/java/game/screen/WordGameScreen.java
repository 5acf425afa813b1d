/*
 * Base screen of the word game. It builds a stage on a viewport scaled by Keys.UNIT_SCALE and
 * routes input through a multiplexer, so the stage sees events first and back or delete reaches
 * handleBack. Each frame it clears to the background colour and draws the stage. Popups such as
 * settings, lucky wheel, free hints, the reward panel, the message and the tooltip are each
 * created once, kept in fields and re-added to the stage root when needed. The reward path runs
 * from showVideoRewardDialog to a FreeHintsScreen holding showVideoAction, then to
 * rewardedAds.show and finally to videoRewardListener, which pays the coins.
 */
package game.screen;

import android.opengl.GLES20;
import com.badlogic.gdx.Input;

import gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import resources.Keys;
import game.hud.Hud;
import game.core.GameApp;
import app.feedback.LabelPanel;
import app.feedback.ProgressBar;
import app.feedback.ShowPanelTask;
import app.game.Finishable;
import app.data.SaveData;
import app.game.Payload;
import app.game.PayloadAdapter;
import game.core.RewardCallback;
import app.game.ui.HintOverlayScreen;
import app.game.ui.RewardAdPanel;
import app.game.ui.RewardCountdownPanel;
import app.config.ColorPalette;
import app.config.GameConfig;
import app.input.InputMultiplexer;
import app.input.InputAdapter;
import app.input.OverlayHandler;
import gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import locale.LocaleStyle;
import app.options.OptionsScreen;
import app.scene.FreeHintsScreen;
import app.scene.ModalScene;
import app.text.PathJoiner;
import app.util.ActionFactory;
import dialog.BaseDialog;
import gdx.graphics.OrthographicCamera;
import lucky.wheel.LuckyWheelDialog;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.Stage;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.ui.Table;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.Gdx;
import gdx.backends.android.AndroidGraphics;
import gdx.backends.android.AndroidInput;
import gdx.backends.android.AndroidPreferences;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.Texture;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Align;
import gdx.utils.viewport.Viewport;

public class WordGameScreen extends OverlayHandler implements com.badlogic.gdx.Screen {
	
	public int pauseDelay = 500;

	/**
	 * Clear colour used by render through glClearColor, with alpha fixed at 1; setBackground
	 * writes these three values.
	 */
	public float bgRed;
	public float bgGreen;
	public float bgBlue;
	public Hud hudBar;
	public LuckyWheelDialog luckyWheelDialog;
	public HintOverlayScreen overlayFirst;
	public HintOverlayScreen overlaySecond;
	public HintOverlayScreen overlayThird;
	public HintOverlayScreen overlayFourth;
	public RewardAdPanel celebrationEffect;
	public OptionsScreen settingsDialog;
	public FreeHintsScreen rewardDialog;
	public RewardCountdownPanel videoRewardPanel;
	public LabelPanel messagePopup;
	public ProgressBar hintTooltip;
	public BaseDialog interstitial;
	public Texture backgroundTexture;
	/**
	 * The texture last set by setBackground. Its toString() is compared with the requested asset
	 * name to skip reloading, and it is unloaded from the asset manager and disposed once a
	 * different background replaces it.
	 */
	public Texture previousBackground;
	/**
	 * handleBack only ever peeks at the top entry, and casts it to Actor, so entries are expected
	 * to be actors.
	 */
	public Stack<Finishable> screenStack = new Stack<>();
	/**
	 * Sets the root's touchable value to 2 before opening. The settings dialog is built once, with
	 * the world size and goHomeAction, and then re-added to the root and shown on every click.
	 */
	public ChangeListener openSettingsListener = new ChangeListener() {
		@Override
		public void changed(ChangeListener.ChangeEvent event, Actor actor) {
			stage.root.touchable = 2;
			if (settingsDialog == null) {
				Viewport v = stage.viewport;
				settingsDialog = new OptionsScreen(v.worldWidth, v.worldHeight, WordGameScreen.this, goHomeAction);
			}
			stage.root.addActor(settingsDialog);
			settingsDialog.show();
		}
	};
	public Runnable invalidBoardAction = new Runnable() {
		@Override
		public void run() {
			// always ends in a NullPointerException
			throw null;
		}
	};
	public Runnable invalidWordAction = new Runnable() {
		@Override
		public void run() {
			// always ends in a NullPointerException
			throw null;
		}
	};
	/**
	 * Popups keyed by an integer id; removePopup takes an entry out of this map and detaches its
	 * scene.
	 */
	public Map<Integer,ModalScene> activePopups = new HashMap<>();
	/**
	 * Detaches the interstitial and clears the field, so a later hideInterstitial finds null and
	 * does nothing.
	 */
	public Runnable disposeAdAction = new Runnable() {
		@Override
		public void run() {
			if (interstitial != null) {
				interstitial.remove();
				interstitial = null;
			}
		}
	};

	/**
	 * Acts only when the runtime type is GameScreen and the overlay is non-null, and then forwards
	 * the index to showCount.
	 */
	public final void showFreeCount(final HintOverlayScreen overlay, int idx) {
		if (this instanceof GameScreen) {
			if (overlay != null) {
				overlay.showCount(idx);
			}
		}
	}

	/**
	 * Replaces the current screen with a new ResultScreen; it is handed to the settings dialog as
	 * its way home.
	 */
	public Runnable goHomeAction = new Runnable() {
		@Override
		public void run() {
			game.setScreen(new ResultScreen(game));
		}
	};
	
	/**
	 * Given to the FreeHintsScreen built in showVideoRewardDialog, so tapping there starts the
	 * rewarded video.
	 */
	public Runnable showVideoAction = new Runnable() {
		@Override
		public void run() {
			// If no video is ready, a message is shown instead and videoRewardListener is never
			// called.
			if (game.rewardedAds.isReady()) {
				game.rewardedAds.show(videoRewardListener);
			} else {
				showMessage(LocalizedStrings.get("no_video"));
			}
		}
	};
	/**
	 * Runs only for watched == true; otherwise nothing changes. The coin total is stored through
	 * DeviceInfo and mirrored into the HUD counter, for example 120 becomes 170. This needs
	 * hudBar, so createHud must have run first.
	 */
	public RewardCallback videoRewardListener = new RewardCallback() {
		@Override
		public void onResult(boolean watched) {
			if (watched) {
				int x = DeviceInfo.getCoins() + 50;
				DeviceInfo.setCoins(x);
				hudBar.coinCounter.setCoins(x);
				if (celebrationEffect == null) {
					celebrationEffect = new RewardAdPanel(WordGameScreen.this);
				}
				stage.root.addActor(celebrationEffect);
				RewardAdPanel panel = celebrationEffect;
				Group coin = panel.coinGroup;
				DeltaScaler.applyScaledDelta(panel.width, coin.width, 0.5F, coin);
				// The coin group starts at 60% of the panel height and rises to 75%. Its end x is
				// its current x, so the move is purely vertical.
				panel.coinGroup.setY(panel.height * 0.6F);
				if (panel.moveAction == null) {
					panel.moveAction = new MoveToAction();
				} else {
					panel.moveAction.reset();
				}
				MoveToAction move = panel.moveAction;
				float endX = panel.coinGroup.x;
				float endY = panel.height * 0.75F;
				move.endX = endX;
				move.endY = endY;
				move.duration = 0.8F;
				move.interpolation = EasingCurves.swingOut;
				// The pooled actions live on the panel and are reset before each reuse. The coin
				// moves for 0.8 s while the sequence waits 0.56 s and then fades for 0.24 s, so
				// the fade ends as the move ends (0.56 + 0.24 = 0.80) and only then runs
				// fadeOutRunnable.
				if (panel.delayAction == null) {
					panel.delayAction = new DelayAction();
				} else {
					panel.delayAction.reset();
				}
				panel.delayAction.duration = 0.56F;
				if (panel.fadeAction == null) {
					panel.fadeAction = new AlphaAction();
				} else {
					panel.fadeAction.reset();
				}
				AlphaAction fade = panel.fadeAction;
				fade.end = 0.0F;
				fade.duration = 0.24000001F;
				if (panel.callbackAction == null) {
					panel.callbackAction = new RunnableAction();
				} else {
					panel.callbackAction.reset();
				}
				panel.callbackAction.runnable = panel.fadeOutRunnable;
				if (panel.sequence == null) {
					panel.sequence = new SequenceAction();
				} else {
					panel.sequence.reset();
				}
				panel.sequence.addAction(panel.delayAction);
				panel.sequence.addAction(panel.fadeAction);
				panel.sequence.addAction(panel.callbackAction);
				// Opacity is reset here because the previous run faded the coin group to alpha 0.
				panel.background.color.a = 0.5F;
				panel.coinGroup.getColor().a = 1.0F;
				// The move and the delay/fade/callback sequence are added separately, so they run
				// side by side on the coin group.
				panel.coinGroup.addAction(panel.moveAction);
				panel.coinGroup.addAction(panel.sequence);
				// The reward time is stored only when the countdown panel exists and
				// rewardedAds.count() is above zero.
				if (videoRewardPanel != null && game.rewardedAds.count() > 0) {
					videoRewardPanel.saveLastRewardTime(System.currentTimeMillis());
				}
			}
		}
	};

	public Stage stage;
	public Viewport viewport;
	public GameApp game;
	/** The level screen's hint buttons, as the lucky wheel updates their free counts (GameScreen sets them). */
	/** The level's hint buttons (GameScreen builds them), which the lucky wheel's hint rewards update. */
	public HintOverlayScreen singleHintButton, multiHintButton, fingerHintButton, rocketButton;
	public Image rootActor;
	/**
	 * Camera sized to the device pixels; render updates it each frame, apart from the stage's own
	 * camera.
	 */
	public OrthographicCamera screenViewport;
	
	/**
	 * Keys.init runs before Keys.UNIT_SCALE is read, because the viewport's unit scale is its
	 * reciprocal. The stage is first set as the input processor, then replaced by the multiplexer,
	 * which still passes events to the stage. Each write to the processor is made under the input
	 * object's lock.
	 */
	public WordGameScreen(final GameApp game) {
		super(0);
		this.game = game;
		Keys.init();
		AndroidGraphics config = Gdx.graphics;
		screenViewport = new OrthographicCamera(config.width, config.height);
		viewport = new Viewport();
		viewport.unitScale = 1.0f / Keys.UNIT_SCALE;
		viewport.update(false);
		stage = new Stage(viewport);
		AndroidInput stageInput = (AndroidInput) Gdx.input;
		synchronized (stageInput) {
			stageInput.processor = stage;
		}
		((AndroidInput) Gdx.input).setCatchKey(Input.Keys.BACK, true);
		// Back and delete both go to handleBack. Returning false leaves the event unhandled.
		InputAdapter listener = new InputAdapter() {
			@Override
			public boolean keyUp(int keyCode) {
				if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.DEL) {
					handleBack();
				}
				return false;
			}
		};
		// Order matters: the stage is tried first and the key listener second.
		InputMultiplexer multiplexer = new InputMultiplexer(stage, listener);
		AndroidInput multiplexInput = (AndroidInput) Gdx.input;
		synchronized (multiplexInput) {
			multiplexInput.processor = multiplexer;
		}
		// This empty image is the first child of the root, so it is drawn beneath every actor
		// added later; setBackground gives it its drawable.
		rootActor = new Image((Drawable) null);
		stage.root.addActor(rootActor);
	}
	
	// The screen lifecycle GameApp drives: show, render(delta), resize, pause, resume, hide,
	// dispose. GameScreen overrides render, resize, show and hide under the names update, onResize, onShow and onHide,
	// which these call.

	@Override
	public void show() {
		onShow();
	}

	@Override
	public void resize(int width, int height) {
		// The viewport is updated, with centring on, before the subclass hook, so onResize sees
		// the new world size.
		viewport.update(width, height, true);
		onResize(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		onHide();
	}

	@Override
	public void dispose() {
		// Only the stage is disposed here; background textures are released in setBackground.
		stage.dispose();
	}

	/** render, as GameScreen names it. */
	public void update(float delta) {
	}

	/** resize, as GameScreen names it. */
	public void onResize(int width, int height) {
	}

	/** show, as GameScreen names it. */
	public void onShow() {
	}

	/** hide, as GameScreen names it. */
	public void onHide() {
	}

	/** A popup closed: runs the callback it handed over, if any. */
	public void onDialogClosed(Runnable callback) {
		if (callback != null) {
			callback.run();
		}
	}

	/**
	 * Shows the wheel when no spin time is stored (0) or more than 86,400,000 ms (24 h) have
	 * passed. For example, a spin 25 h ago opens it and returns true, while one 3 h ago returns
	 * false. This method does not write the spin time. The dialog is built and registered once and
	 * reused afterwards.
	 */
	public boolean tryShowWheelSpin() {
		boolean ready = false;
		AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
		long lastSpin = prefs.sharedPrefs.getLong("KEY_LAST_WHEEL_SPIN_TIME", 0L);
		if (lastSpin == 0L ||
			System.currentTimeMillis() - lastSpin > 24 * 60 * 60 * 1000L) {
			ready = true;
			if (luckyWheelDialog == null) {
				Viewport v = stage.viewport;
				luckyWheelDialog = new LuckyWheelDialog(v.worldWidth, v.worldHeight, this);
				luckyWheelDialog.register(7);
			}
			stage.root.addActor(luckyWheelDialog);
			luckyWheelDialog.visible = true;
			luckyWheelDialog.show();
		}
		return ready;
	}

	@Override
	public void render(float delta) {
		// Frame order: subclass update, pointer enter/exit, act, clear, stage draw and then
		// optional debug outlines.
		update(delta);
		// send exit events to actors under pointers that are no longer down
		Stage activeStage = this.stage;
		int length = activeStage.pointerOverActors.length;
		for (int i = 0; i < length; i++) {
			Actor[] overActors = activeStage.pointerOverActors;
			Actor overLast = overActors[i];
			// A pointer that is no longer down gets its over-actor cleared, and an EXIT event
			// fires at its last position converted to stage coordinates. The pooled event is freed
			// after firing.
			if (!activeStage.pointerTouched[i]) {
				if (overLast != null) {
					overActors[i] = null;
					Vector2 coords = activeStage.tempCoords;
					float screenX = activeStage.pointerScreenX[i];
					float screenY = activeStage.pointerScreenY[i];
					coords.x = screenX;
					coords.y = screenY;
					activeStage.screenToStageCoordinates(coords);
					InputEvent event = Pools.obtain(InputEvent.class);
					event.type = InputEvent.EXIT;
					event.stage = activeStage;
					Vector2 stageCoords = activeStage.tempCoords;
					event.stageX = stageCoords.x;
					event.stageY = stageCoords.y;
					event.relatedActor = overLast;
					event.pointer = i;
					overLast.fire(event);
					Pools.free(event);
				}
			} else {
				// For a pointer that is held, fireEnterAndExit returns the actor now under it,
				// which is stored for the next frame.
				overActors[i] = activeStage.fireEnterAndExit(overLast, activeStage.pointerScreenX[i], activeStage.pointerScreenY[i], i);
			}
		}
		int appType = Gdx.app.getType();
		// For app types 2, 4 and 5 the mouse position also updates mouseOverActor, using pointer
		// -1.
		if (appType == 2 || appType == 4 || appType == 5) {
			activeStage.mouseOverActor = activeStage.fireEnterAndExit(activeStage.mouseOverActor, activeStage.mouseScreenX, activeStage.mouseScreenY, -1);
		}
		activeStage.root.act(delta);
		screenViewport.update();
		GLES20.glClearColor(bgRed, bgGreen, bgBlue, 1.0F);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		Stage drawStage = this.stage;
		OrthographicCamera stageCamera = drawStage.viewport.camera;
		stageCamera.update();
		// Drawing is skipped when the root is hidden. The batch is begun by hand: the projection
		// comes from the stage camera, the render count is reset, depth writes are turned off, and
		// the custom shader is bound if set, otherwise the default one.
		if (drawStage.root.visible) {
			Batch batch = drawStage.batch;
			Matrix4 projection = stageCamera.combined;
			SpriteBatch spriteBatch = (SpriteBatch) batch;
			if (spriteBatch.drawing) {
				spriteBatch.flush();
			}
			spriteBatch.projectionMatrix.set(projection);
			if (spriteBatch.drawing) {
				spriteBatch.setupMatrices();
			}
			if (spriteBatch.drawing) {
				throw new IllegalStateException("SpriteBatch.end must be called before begin.");
			}
			spriteBatch.renderCalls = 0;
			GLES20.glDepthMask(false);
			ShaderProgram customShader = spriteBatch.customShader;
			(customShader == null ? spriteBatch.shader : customShader).bind();
			spriteBatch.setupMatrices();
			spriteBatch.drawing = true;
			drawStage.root.draw(batch, 1.0F);
			if (!spriteBatch.drawing) {
				throw new IllegalStateException("SpriteBatch.begin must be called before end.");
			}
			// Sprites still queued (idx above 0) must be flushed before drawing is marked
			// finished, or they would not appear.
			if (spriteBatch.idx > 0) {
				spriteBatch.flush();
			}
			spriteBatch.lastTexture = null;
			spriteBatch.drawing = false;
			// Restores depth writes and turns blending off after the stage draw.
			GLES20.glDepthMask(true);
			GLES20.glDisable(GLES20.GL_BLEND);
			// debug outlines of the actors
			if (Stage.debug) {
				if (drawStage.debugShapes == null) {
					(drawStage.debugShapes = new ShapeRenderer()).autoShapeType = true;
				}
				// Uses the first touch position in stage coordinates to find the actor underneath.
				// If nothing is hit, or no Table encloses it, render returns early and no outlines
				// are drawn this frame.
				if (drawStage.debugTableUnderMouse != 1) {
					Vector2 coords = drawStage.tempCoords;
					AndroidInput xInput = (AndroidInput) Gdx.input;
					int touchX;
					synchronized (xInput) {
						touchX = xInput.touchX[0];
					}
					float screenX = touchX;
					AndroidInput yInput = (AndroidInput) Gdx.input;
					int touchY;
					synchronized (yInput) {
						touchY = yInput.touchY[0];
					}
					coords.x = screenX;
					coords.y = touchY;
					drawStage.screenToStageCoordinates(coords);
					Vector2 stageCoords = drawStage.tempCoords;
					Actor hit = drawStage.hit(stageCoords.x, stageCoords.y, true);
					if (hit == null) {
						return;
					}
					if (drawStage.debugTableUnderMouse == 1) {
						hit.setDebug(true);
					} else {
						// Climbs the parent chain to the nearest Table, whose debug mode is then
						// set from debugTableUnderMouse.
						for (; hit != null && !(hit instanceof Table); hit = hit.parent) {}
						if (hit == null) {
							return;
						}
						((Table) hit).debug(drawStage.debugTableUnderMouse);
					}
					drawStage.disableDebug(drawStage.root, hit);
				}
				// Outlines are drawn as lines with blending on and the stage camera's projection;
				// matrixDirty makes the renderer use the new matrix.
				GLES20.glEnable(GLES20.GL_BLEND);
				ShapeRenderer shapes = drawStage.debugShapes;
				Matrix4 combined = drawStage.viewport.camera.combined;
				shapes.projectionMatrix.set(combined);
				shapes.matrixDirty = true;
				ShapeRenderer debugShapes = drawStage.debugShapes;
				if (!debugShapes.autoShapeType) {
					throw new IllegalStateException("autoShapeType must be true to use this method.");
				}
				debugShapes.begin(ShapeRenderer.ShapeType.Line);
				drawStage.root.drawDebug(drawStage.debugShapes);
				drawStage.debugShapes.end();
				GLES20.glDisable(GLES20.GL_BLEND);
			}
		}
	}

	/**
	 * Returns true only when the top entry is non-null, still attached to a stage and reports
	 * isDone() as true. An empty stack, or any other case, returns false.
	 */
	public boolean handleBack() {
		if (!screenStack.empty()) {
			Finishable last = screenStack.peek();
			if (last != null) {
				if (((Actor) last).stage != null) {
					if (last.isDone()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void closeScreen(boolean success) {
		final RewardCountdownPanel dialog = videoRewardPanel;
		// When the countdown panel's overlay has fired, this only sets the root's touchable value
		// to 1 and hides that panel; no reward dialog follows.
		if (dialog != null && dialog.overlayFired) {
			stage.root.touchable = 1;
			dialog.hide();
			return;
		}
		// On success the free-hints dialog opens after a 0.5 s delay action on the root; otherwise
		// it opens at once.
		if (success) {
			RunnableAction action = new RunnableAction();
			action.runnable = new Runnable() {
				@Override
				public void run() {
					showVideoRewardDialog();
				}
			};
			float duration = 0.5f;
			stage.root.addAction(new SequenceAction(ActionFactory.delayAction(duration), action));
		} else {
			showVideoRewardDialog();
		}
	}

	/**
	 * The colour is always applied. The texture changes only for a non-null name that differs from
	 * the previous one. Loading is synchronous through finishLoading, and if the manager lookup
	 * still throws, the texture is built straight from the resolved file. The image is stretched
	 * to the world size.
	 */
	public void setBackground(Color color, String assetName) {
		bgRed = color.r;
		bgGreen = color.g;
		bgBlue = color.b;
		if (assetName != null) {
			if (previousBackground == null || !previousBackground.toString().equals(assetName)) {
				if (game.assets.isLoaded(assetName)) {
					backgroundTexture = game.assets.get(assetName, Texture.class);
				} else {
					game.assets.load(assetName, Texture.class);
					game.assets.manager.finishLoading();
					try {
						backgroundTexture = game.assets.get(assetName, Texture.class);
					} catch (GdxRuntimeException ex) {
						backgroundTexture = new Texture(Gdx.files.resolve(assetName));
					}
				}
				backgroundTexture.setFilter(2, 2);
				rootActor.setDrawable(new TextureRegionDrawable(backgroundTexture));
				rootActor.setScaling(Scaling.stretch);
				rootActor.setSize(stage.viewport.worldWidth, stage.viewport.worldHeight);
				// The old texture is released only after the new one is on the image, so the root
				// never points at a disposed texture.
				if (previousBackground != null) {
					String name = previousBackground.toString();
					game.assets.manager.unload(name);
					previousBackground.dispose();
				}
				previousBackground = backgroundTexture;
			}
		}
	}

	/**
	 * selectedLanguage must be a key of GameConfig.localeStyles, or the style lookup yields
	 * nothing to set. The choice is saved to preferences. The strings bundle and the word and
	 * vulgar lists are then loaded for that code, and finishLoading blocks until all are ready
	 * before the bundle is installed and the words indexed.
	 */
	public void setLanguage(String selectedLanguage) {
		LocaleStyle style = GameConfig.localeStyles.get(selectedLanguage);
		style.code = selectedLanguage;
		LocalizedStrings.current = style;
		AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
		prefs.edit();
		prefs.editor.putString("KEY_SELECTED_LANGUAGE", selectedLanguage);
		prefs.flush();
		String stringsPath = Keys.stringsPath = PathJoiner.join(new StringBuilder().append("data/"), selectedLanguage, "/strings");
		game.assets.load(stringsPath, I18NBundle.class);
		// The Payload loader must be registered before the two list loads below, which request
		// that type.
		game.assets.manager.setLoader(Payload.class, new PayloadAdapter(new InternalFileHandleResolver(0)));
		String s = PathJoiner.join(new StringBuilder("data/"), LocalizedStrings.current.code, "/words.txt");
		game.assets.manager.load(s, Payload.class, new PayloadAdapter.PayloadType());
		s = PathJoiner.join(new StringBuilder("data/"), LocalizedStrings.current.code, "/vulgar.txt");
		game.assets.manager.load(s, Payload.class, new PayloadAdapter.PayloadType());
		game.assets.manager.finishLoading();
		LocalizedStrings.strings = game.assets.get(Keys.stringsPath, I18NBundle.class);
		SaveData.indexWords(game.assets.get(PathJoiner.join(new StringBuilder("data/"), selectedLanguage, "/words.txt"), Payload.class).payload);

	}

	public void createHud() {
		// The margin is 3% of the world width on each side. For example, a 720-wide world gives
		// 21.6, a HUD width of 676.8 and x = 21.6. The y value puts the HUD's top at the top of
		// the world.
		float spacing = stage.viewport.worldWidth * 0.03f;
		hudBar = new Hud(this, stage.viewport.worldWidth - spacing * 2);
		hudBar.setOrigin(Align.center);
		hudBar.setX(stage.viewport.worldWidth * 0.03f);
		hudBar.setY(stage.viewport.worldHeight - hudBar.height);
		stage.root.addActor(hudBar);
		Actor settingsButton = hudBar.settingsButton;
		if (settingsButton != null) {
			settingsButton.addListener(openSettingsListener);
		}
	}

	public final void showVideoRewardDialog() {
		// The dialog is built once with showVideoAction and re-added to the root each time.
		if (rewardDialog == null) {
			Viewport v = stage.viewport;
			rewardDialog = new FreeHintsScreen(v.worldWidth, v.worldHeight, this, showVideoAction);
		}
		stage.root.addActor(rewardDialog);
		rewardDialog.show();
	}

	public LabelPanel showMessage(String message) {
		// The popup is built once with z-index 1000 and cleared before each reuse. It is centred
		// horizontally, and its vertical free space is split 60/40 with the larger share below.
		if (messagePopup == null) {
			messagePopup = new LabelPanel(game.assets, stage.viewport.worldWidth);
			messagePopup.setZIndex(1000);
		} else {
			messagePopup.clear();
		}
		messagePopup.setX((stage.viewport.worldWidth - messagePopup.width) * 0.5f);
		messagePopup.setY((stage.viewport.worldHeight - messagePopup.height) * 0.6f);
		messagePopup.visible = true;
		stage.root.addActor(messagePopup);
		messagePopup.color.a = 0;
		messagePopup.setScale(1);
		messagePopup.label.setText(message);
		// Text is measured with a pooled GlyphLayout and scaled down when wider than 90% of the
		// panel. For example, a 600-wide panel allows 540, so 720-wide text gets scale 0.75. The
		// label is then centred using the scaled size.
		GlyphLayout m = Pools.obtain(GlyphLayout.class);
		m.setText(messagePopup.label.style.font, message);
		float width = m.width;
		float maxWidth = messagePopup.width * 0.9f;
		if (width > maxWidth) {
			messagePopup.label.setFontScale(maxWidth / width);
		}
		messagePopup.label.setX((messagePopup.width - m.width * messagePopup.label.fontScaleX) * 0.5f);
		messagePopup.label.setY((messagePopup.height - m.height * messagePopup.label.fontScaleY) * 0.5f);
		Pools.free(m);
		float duration = 0.3f;
		if (messagePopup.fadeAction == null) {
			messagePopup.fadeAction = new AlphaAction();
		} else {
			messagePopup.fadeAction.reset();
		}
		// A 0.3 s fade-in runs beside a sequence of a 2 s hold, then a 0.5 s squash of the height
		// to 0, then ShowPanelTask; the whole thing takes about 2.5 s.
		AlphaAction action = messagePopup.fadeAction;
		action.end = 1.0f;
		action.duration = duration;
		messagePopup.addAction(action);
		if (messagePopup.holdAction == null) {
			messagePopup.holdAction = new DelayAction();
		} else {
			messagePopup.holdAction.reset();
		}
		messagePopup.holdAction.duration = 2.0f;
		if (messagePopup.squashAction == null) {
			messagePopup.squashAction = new ScaleToAction();
		} else {
			messagePopup.squashAction.reset();
		}
		messagePopup.squashAction.endX = 1.0f;
		messagePopup.squashAction.endY = 0.0f;
		messagePopup.squashAction.duration = 0.5f;
		if (messagePopup.callbackAction == null) {
			messagePopup.callbackAction = new RunnableAction();
		} else {
			messagePopup.callbackAction.reset();
		}
		messagePopup.callbackAction.runnable = new ShowPanelTask(messagePopup);
		if (messagePopup.sequence == null) {
			messagePopup.sequence = new SequenceAction();
		} else {
			messagePopup.sequence.reset();
		}
		messagePopup.sequence.addAction(messagePopup.holdAction);
		messagePopup.sequence.addAction(messagePopup.squashAction);
		messagePopup.sequence.addAction(messagePopup.callbackAction);
		messagePopup.addAction(messagePopup.sequence);
		return messagePopup;
	}

	public void showHint(int hintSide, Actor cell, String hint) {
		// The tooltip is built once at 30% of the world width and kept attached to the root.
		if (hintTooltip == null) {
			hintTooltip = new ProgressBar(game);
			hintTooltip.setWidth(stage.viewport.worldWidth * 0.3f);
		}
		float padding = stage.viewport.worldWidth * 0.01f;
		// When hintSide is 16 the tooltip sits left of the cell with the arrow at 0°; any other
		// value puts it on the right with the arrow at 180°. In both cases it is vertically
		// centred on the cell.
		hintTooltip.setX(hintSide == 16 ?
				cell.x - hintTooltip.width - padding : cell.x + cell.width + padding);
		hintTooltip.setY(cell.height * 0.5f + cell.y - hintTooltip.height * 0.5f);
		if (hintTooltip.parent == null) {
			stage.root.addActor(hintTooltip);
		}
		hintTooltip.clear();
		hintTooltip.color.a = 0;
		if (hintSide == 16) {
			hintTooltip.arrow.setRotation(0);
		} else {
			hintTooltip.arrow.setRotation(180);
		}
		// The label is built on first use, wrapping at 70% of the tooltip width with font scale
		// 0.7.
		if (hintTooltip.label == null) {
			Label.LabelStyle style = new Label.LabelStyle();
			style.font = hintTooltip.game.assets.get(Keys.MAIN_FONT, BitmapFont.class);
			style.fontColor = ColorPalette.tooltipText;
			hintTooltip.label = new Label("", style);
			hintTooltip.label.wrap = true;
			hintTooltip.label.layout();
			hintTooltip.label.setWidth(hintTooltip.width * 0.7f);
			hintTooltip.label.setFontScale(0.7f);
			hintTooltip.label.setOrigin(Align.bottomLeft);
			hintTooltip.addActor(hintTooltip.label);
		}
		hintTooltip.label.setText(hint);
		hintTooltip.label.setX(hintSide == 16 ? Dimens.spacing.base * 0.5f : Dimens.spacing.base);
		hintTooltip.label.setY((hintTooltip.height - hintTooltip.label.height) * 0.5f);
		float duration = 0.2f;
		if (hintTooltip.showAction == null) {
			hintTooltip.showAction = new AlphaAction();
		} else {
			hintTooltip.showAction.reset();
		}
		hintTooltip.showAction.end = 1.0f;
		hintTooltip.showAction.duration = duration;
		if (hintTooltip.holdAction == null) {
			hintTooltip.holdAction = new DelayAction();
		} else {
			hintTooltip.holdAction.reset();
		}
		hintTooltip.holdAction.duration = 3.0f;
		if (hintTooltip.hideAction == null) {
			hintTooltip.hideAction = new AlphaAction();
		} else {
			hintTooltip.hideAction.reset();
		}
		hintTooltip.hideAction.end = 0.0f;
		hintTooltip.hideAction.duration = 0.3f;
		// Shows for 3.5 s in total: fade in 0.2 s, hold 3 s, fade out 0.3 s.
		hintTooltip.addAction(ActionFactory.tripleSequence(
				hintTooltip.showAction, hintTooltip.holdAction, hintTooltip.hideAction));
	}
	
	/**
	 * Disposes the interstitial but keeps both the field and its place on the stage, unlike
	 * disposeAdAction.
	 */
	public void hideInterstitial() {
		if (interstitial != null) {
			interstitial.dispose();
		}
	}

	public void removePopup(int id) {
		// -1 means no popup, and the call returns at once.
		if (id == -1) {
			return;
		}
		ModalScene window = activePopups.get(id);
		if (window != null) {
			activePopups.remove(Integer.valueOf(id));
			window.remove();
		}
	}
}
