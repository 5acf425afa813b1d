/*
 * Shows a progress bar while the game's asset manager loads atlases, fonts, shaders, sounds and
 * backgrounds, then copies the loaded resources into static holders and leaves the screen. show
 * picks a background (Halloween, Thanksgiving, the new-year season or the selected theme), loads
 * it at once, builds two nine-patch bar images, queues every other asset and only then sets
 * assetsLoading. Each render advances the manager and sizes the bar from its counters. At full
 * progress it fills Assets, Dimens and PackCatalog, sets up fonts, label styles and save data,
 * then either offers a language choice or shrinks the bar and runs a ScreenTransitionTask.
 * hideInterstitial removes the bar images and disposes their textures, so it relies on show having
 * run first.
 */
package game.screen;

import app.game.ui.GameSettings;
import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import animation.TextureRegion;
import resources.Keys;
import app.config.ThemeSettings;
import app.assets.Assets;
import game.core.GameApp;
import app.config.ColorPalette;
import app.config.GameConfig;
import app.wheel.LetterTile;
import app.gesture.CalendarDate;
import app.options.InfoScreen;
import app.playback.Sound;
import app.data.SaveData;
import app.shop.CoinPack;
import app.shop.PackCatalog;
import app.ufo.GameStage;
import app.util.ActionFactory;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Calendar;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.Gdx;
import gdx.graphics.Texture;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.NinePatch;
import gdx.graphics.g2d.TextureAtlas;
import gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;

/**
 * Loading screen built on WordGameScreen; show, render and hideInterstitial each call the
 * superclass before doing their own work.
 */
public class LoadingScreen extends WordGameScreen {
   /**
    * Holds the bar frame and the fill image together, so the whole bar can be placed once in show
    * and scaled away as one unit when loading ends.
    */
   public Group barGroup = new Group();
   /**
    * Fill image whose width grows from 0 in show to barMaxWidth as render reports progress.
    */
   public Image progressBar;
   public Image barBackground;
   /**
    * Full width of the fill: the group width minus the inset on both sides, worked out in show.
    */
   public float barMaxWidth;
   /**
    * Set true as the last step of show and false on the frame that reaches full progress, so the
    * completion block in render runs only once.
    */
   public boolean assetsLoading;
   /**
    * Created directly rather than through game.assets, so this screen owns both textures and
    * hideInterstitial disposes them.
    */
   public Texture loadingBgTexture;
   public Texture loadingTexture;

   public LoadingScreen(GameApp game) {
      super(game);
      // A static flag on ShaderProgram, so it is set here, before any of the three shaders queued
      // in show are compiled.
      ShaderProgram.pedantic = false;
   }

   @Override
   public void render(float delta) {
      // The superclass render runs on every frame; only the block below depends on assetsLoading.
      super.render(delta);

      if (assetsLoading) {
         // The manager is advanced under the game.assets lock. Its counters are then read while
         // holding both game.assets and the manager, so they are read together against other code
         // that takes the same locks.
         synchronized (game.assets) {
            // update is only called from render while assetsLoading is true, so loading moves
            // forward only as frames are drawn.
            game.assets.manager.update();
         }
         float percent;
         synchronized (game.assets) {
            synchronized (game.assets.manager) {
               // An empty queue counts as fully loaded, which also keeps the division by toLoad
               // below from dividing by zero.
               if (game.assets.manager.toLoad == 0) {
                  percent = 1;
               } else {
                  // v is loaded plus the fraction (peakTasks - tasks.size) / peakTasks. That
                  // fraction is added only when peakTasks is positive, so it never divides by zero.
                  float v = game.assets.manager.loaded;
                  if (game.assets.manager.peakTasks > 0) {
                     v += (game.assets.manager.peakTasks - game.assets.manager.tasks.size) / (float)game.assets.manager.peakTasks;
                  }
                  // Example: toLoad 4, loaded 2, peakTasks 10 and tasks.size 5 give v = 2.5 and
                  // percent 0.625. The clamp makes percent exactly 1 once v reaches toLoad, and
                  // the equality test below depends on that.
                  percent = Math.min(1, v / game.assets.manager.toLoad);
               }
            }
         }
         // The width is set before the completion check, so the bar is drawn full on the last
         // frame. For example, barMaxWidth 300 and percent 0.625 give a width of 187.5.
         progressBar.setWidth(barMaxWidth * percent);
         if (percent == 1) {
            // once the assets are loaded stop loading
            assetsLoading = false;
            // Every atlas lookup below needs the atlases to be fully loaded, which percent 1
            // guarantees. Assigned regions go into static Assets fields, so they outlive this
            // screen; calls whose result is not stored only perform the lookup.
            final TextureAtlas atlas = game.assets.get(game.assets.atlasUi, TextureAtlas.class);
            atlas.findRegion("star_template_empty");
            atlas.findRegion("star_template_1");
            atlas.findRegion("star_template_2");
            atlas.findRegion("star_template_3");
            Assets.knobUp = atlas.findRegion("knob_up");
            Assets.knobDown = atlas.findRegion("knob_down");
            Assets.bgRed = atlas.findRegion("bg_red");
            Assets.bgGreen = atlas.findRegion("bg_green");
            Assets.uiSwitchBorder = atlas.findRegion("ui_switch_border");
            Assets.icSound = atlas.findRegion("ic_sound");
            atlas.findRegion("ic_language");
            Assets.icEmail = atlas.findRegion("ic_email");
            Assets.icRateUs = atlas.findRegion("ic_rate_us");
            Assets.splashLogo = atlas.findRegion("splash_logo");
            Assets.spark = atlas.findRegion("spark");
            atlas.findRegion("btn_oval_up");
            atlas.findRegion("btn_oval_down");
            atlas.findRegion("btn_oval_disabled");
            Assets.rewardCountBg = atlas.findRegion("reward_count_bg");
            Assets.coinSmall = atlas.findRegion("coin_small");
            Assets.arrowLeft = atlas.findRegion("arrow_left");
            Assets.arrowRight = atlas.findRegion("arrow_right");
            Assets.rect = atlas.findRegion("rect");
            Assets.closeButtonUp = atlas.findRegion("close_button_up");
            Assets.closeButtonDown = atlas.findRegion("close_button_down");
            Assets.closeButtonDisabled = atlas.findRegion("close_button_disabled");
            atlas.findRegion("toast_bg");
            atlas.findRegion("base_packs");
            atlas.findRegion("light_base");
            atlas.findRegion("grey_btn");
            atlas.findRegion("iap_ribbon_blue");
            Assets.bundle1 = atlas.findRegion("bundle1");
            Assets.bundle2 = atlas.findRegion("bundle2");
            Assets.bundle3 = atlas.findRegion("bundle3");
            Assets.bundle4 = atlas.findRegion("bundle4");
            atlas.findRegion("bundle_coins");
            atlas.findRegion("bundle_random_hint");
            atlas.findRegion("bundle_multi_random_hint");
            atlas.findRegion("bundle_finger_hint");
            atlas.findRegion("bundle_rocket");
            Assets.removeAds = atlas.findRegion("remove_ads");
            Assets.inviteCoins = atlas.findRegion("invite_coins");
            Assets.coinsToEarn = atlas.findRegion("coins_to_earn");
            atlas.findRegion("remove_ads2");
            atlas.findRegion("btn_red");
            Assets.settingsUp = atlas.findRegion("settings_up");
            Assets.settingsDown = atlas.findRegion("settings_down");
            Assets.icVideo = atlas.findRegion("ic_video");
            Assets.backUp = atlas.findRegion("back_up");
            Assets.backDown = atlas.findRegion("back_down");
            Assets.dialogTitle = atlas.findRegion("dialog_title");
            atlas.findRegion("btn_purchase_up");
            atlas.findRegion("btn_purchase_down");
            atlas.findRegion("coin_view_plus_up");
            atlas.findRegion("coin_view_plus_down");
            Assets.arrow = atlas.findRegion("arrow");
            Assets.coinViewBg = atlas.findRegion("coin_view_bg");
            Assets.coinViewCoin = atlas.findRegion("coin_view_coin");
            Assets.giftboxOpen = atlas.findRegion("giftbox_open");
            Assets.giftboxClosed = atlas.findRegion("giftbox_closed");
            Assets.glow = atlas.findRegion("glow");
            Assets.helpHand = atlas.findRegion("help_hand");
            Assets.randomHintSmall = atlas.findRegion("random_hint_small");
            Assets.fingerHintSmall = atlas.findRegion("finger_hint_small");
            Assets.multiRandomHintSmall = atlas.findRegion("multi_random_hint_small");
            Assets.rocketSmall = atlas.findRegion("rocket_small");
            Assets.coinBig = atlas.findRegion("coin_big");
            Assets.randomHintBig = atlas.findRegion("random_hint_big");
            Assets.fingerHintBig = atlas.findRegion("finger_hint_big");
            Assets.multiRandomHintBig = atlas.findRegion("multi_random_hint_big");
            Assets.rocketBig = atlas.findRegion("rocket_big");
            atlas.findRegion("wheel_arrow");
            Assets.giftBoxOpen = atlas.findRegion("gift_box_open");
            Assets.giftBoxLid = atlas.findRegion("gift_box_lid");
            Assets.giftGlow = atlas.findRegion("gift_glow");
            atlas.findRegion("calendar_cell_checked");
            Assets.howtoplay1 = atlas.findRegion("howtoplay_1");
            Assets.howtoplay2 = atlas.findRegion("howtoplay_2");
            Assets.howtoplay3 = atlas.findRegion("howtoplay_3");
            Assets.loading = atlas.findRegion("loading");
            Assets.singleHintBulb = atlas.findRegion("single_hint_bulb");
            Assets.singleHintBulbDown = atlas.findRegion("single_hint_bulb_down");
            Assets.padlock = atlas.findRegion("padlock");
            Assets.hintLight = atlas.findRegion("hint_light");
            Assets.valueBg = atlas.findRegion("value_bg");
            Assets.sparkle = atlas.findRegion("sparkle");
            Assets.gdpr = atlas.findRegion("gdpr");
            // The board atlas is read the same way, and its stored regions also go into Assets.
            final TextureAtlas atlasBoard = game.assets.get(game.assets.atlasBoard, TextureAtlas.class);
            atlasBoard.findRegion("round_rect");
            Assets.dialButton = atlasBoard.findRegion("dial_button");
            Assets.starParticle = atlasBoard.findRegion("star_particle");
            Assets.dial = atlasBoard.findRegion("dial");
            atlasBoard.findRegion("ic_game_services");
            Assets.hintEmptyUp = atlasBoard.findRegion("hint_empty_up");
            Assets.hintEmptyDown = atlasBoard.findRegion("hint_empty_down");
            Assets.shuffleUp = atlasBoard.findRegion("shuffle_up");
            Assets.shuffleDown = atlasBoard.findRegion("shuffle_down");
            Assets.fingerHintUp = atlasBoard.findRegion("finger_hint_up");
            Assets.fingerHintDown = atlasBoard.findRegion("finger_hint_down");
            Assets.extraWordsUp = atlasBoard.findRegion("extra_words_up");
            Assets.extraWordsDown = atlasBoard.findRegion("extra_words_down");
            atlasBoard.findRegion("btn_dictionary_up");
            atlasBoard.findRegion("btn_dictionary_down");
            Assets.smoke = atlasBoard.findRegion("smoke");
            Assets.discParticle = atlasBoard.findRegion("disc_particle");
            Assets.randomHintMultiUp = atlasBoard.findRegion("random_hint_multi_up");
            Assets.randomHintMultiDown = atlasBoard.findRegion("random_hint_multi_down");
            Assets.boxRays = atlasBoard.findRegion("box_rays");
            Assets.cup = atlasBoard.findRegion("cup");
            Assets.luckyWheel = atlasBoard.findRegion("lucky_wheel");
            Assets.rocketCoin = atlasBoard.findRegion("rocket_coin");
            Assets.stripeParticle = atlasBoard.findRegion("stripe_particle");
            Assets.hintBtnCostBg = atlasBoard.findRegion("hint_btn_cost_bg");
            Assets.waveBadge = atlasBoard.findRegion("wave_badge");
            Assets.rewardedVideoDown = atlasBoard.findRegion("rewarded_video_down");
            Assets.rewardedVideoUp = atlasBoard.findRegion("rewarded_video_up");
            Assets.wave = atlasBoard.findRegion("wave");
            // findRegions returns every region sharing the given name; combo, coin_rotate, idle
            // and explosion are stored as such arrays rather than single regions.
            final TextureAtlas atlasBonus = game.assets.get(game.assets.atlasBonus, TextureAtlas.class);
            atlasBonus.findRegion("star_bar_bg");
            atlasBonus.findRegion("star_bar_track");
            atlasBonus.findRegion("three_score_blast");
            atlasBonus.findRegion("star_score");
            atlasBonus.findRegion("jelly_star");
            Assets.combo = atlasBonus.findRegions("combo");
            Assets.cupRays = atlasBonus.findRegion("cup_rays");
            Assets.coinRotate = atlasBonus.findRegions("coin_rotate");
            Assets.idle = atlasBonus.findRegions("idle");
            Assets.jumpUp = atlasBonus.findRegion("jump_up");
            Assets.jumpFall = atlasBonus.findRegion("jump_fall");
            Assets.bomb = atlasBonus.findRegion("bomb");
            Assets.bombFire = atlasBonus.findRegion("bomb_fire");
            Assets.bonusBarBg = atlasBonus.findRegion("bonus_bar_bg");
            Assets.bonusWordsBarTrack = atlasBonus.findRegion("bonus_words_bar_track");
            Assets.rocket = atlasBonus.findRegion("rocket");
            Assets.rewardedVideoGlow = atlasBonus.findRegion("rewarded_video_glow");
            Assets.ufo = atlasBonus.findRegion("ufo");
            Assets.ufoThrust = atlasBonus.findRegion("ufo_thrust");
            Assets.explosion = atlasBonus.findRegions("explosion");
            Assets.giftRay = atlasBonus.findRegion("gift_ray");
            final TextureAtlas atlasCoins = game.assets.get(game.assets.atlasCoins, TextureAtlas.class);
            Assets.coins1 = atlasCoins.findRegion("coins1");
            Assets.coins2 = atlasCoins.findRegion("coins2");
            Assets.coins3 = atlasCoins.findRegion("coins3");
            Assets.coins4 = atlasCoins.findRegion("coins4");
            Assets.coins5 = atlasCoins.findRegion("coins5");
            Assets.coins6 = atlasCoins.findRegion("coins6");
            Assets.goldPack = atlasCoins.findRegion("gold_pack");
            atlasCoins.findRegion("theme");
            atlasCoins.findRegion("theme_circle");
            // The UI atlas is fetched again to build nine-patches with createPatch. The stored
            // ones go into Dimens, together with three patches from the board atlas.
            TextureAtlas ui = game.assets.get(game.assets.atlasUi, TextureAtlas.class);
            Dimens.leaderboardUp = ui.createPatch("leaderboard_up");
            Dimens.leaderboardDown = ui.createPatch("leaderboard_down");
            Dimens.playRUp = ui.createPatch("play_r_up");
            Dimens.playRDown = ui.createPatch("play_r_down");
            ui.createPatch("dialog_bg");
            Dimens.rect = ui.createPatch("rect");
            Dimens.ribbon = ui.createPatch("ribbon");
            ui.createPatch("iap_card1");
            Dimens.iapCard2 = ui.createPatch("iap_card2");
            Dimens.btnDialogUp = ui.createPatch("btn_dialog_up");
            Dimens.btnDialogDown = ui.createPatch("btn_dialog_down");
            Dimens.btnDialogDisabled = ui.createPatch("btn_dialog_disabled");
            ui.createPatch("rrect");
            Dimens.tooltip = ui.createPatch("tooltip");
            Dimens.flatBtn = ui.createPatch("flat_btn");
            Dimens.roundRectShadow = ui.createPatch("round_rect_shadow");
            Dimens.comboBg = ui.createPatch("combo_bg");
            Dimens.feedback = ui.createPatch("feedback");
            TextureAtlas board = game.assets.get(game.assets.atlasBoard, TextureAtlas.class);
            Dimens.preview = board.createPatch("preview");
            Dimens.boardCell = board.createPatch("board_cell");
            Dimens.boardCellSolved = board.createPatch("board_cell_solved");
            game.assets.get(game.assets.atlasCoins, TextureAtlas.class).createPatch("hint_btn_cost_bg");
            // Both bind calls come after all the lookups above. Dimens.bind takes
            // Assets.explosion, so it must follow the bonus atlas lookups that set that field.
            Assets.bind(atlas, atlasBoard, atlasBonus, atlasCoins);
            Dimens.bind(ui, Assets.explosion);
            // Each key from 01 to 11 is used exactly once. Keys 06 to 11 take a single amount and
            // a coins image, 02 to 05 take an amount, four counts and a bundle image, and 01 takes
            // true and the remove-ads image. The images must already be assigned above.
            PackCatalog.packs.put("06", new CoinPack(240, Assets.coins1));
            PackCatalog.packs.put("07", new CoinPack(760, Assets.coins2));
            PackCatalog.packs.put("08", new CoinPack(1340, Assets.coins3));
            PackCatalog.packs.put("09", new CoinPack(2940, Assets.coins4));
            PackCatalog.packs.put("10", new CoinPack(6240, Assets.coins5));
            PackCatalog.packs.put("11", new CoinPack(13440, Assets.coins6));
            PackCatalog.packs.put("02", new CoinPack(1340, 3, 3, 3, 3, Assets.bundle1));
            PackCatalog.packs.put("03", new CoinPack(2940, 7, 7, 7, 7, Assets.bundle2));
            PackCatalog.packs.put("04", new CoinPack(6840, 14, 14, 14, 14, Assets.bundle3));
            PackCatalog.packs.put("05", new CoinPack(15440, 30, 30, 30, 30, Assets.bundle4));
            PackCatalog.packs.put("01", new CoinPack(true, Assets.removeAds));
            BitmapFont menu = game.assets.get(Keys.sheetMenu, BitmapFont.class);
            // The same filter arguments are applied to the texture behind each of the menu, hud
            // and game fonts.
            menu.getRegion().texture.setFilter(2, 2);
            BitmapFont hud = game.assets.get(Keys.sheetHud, BitmapFont.class);
            hud.getRegion().texture.setFilter(2, 2);
            final BitmapFont sheet = game.assets.get(Keys.sheetGame, BitmapFont.class);
            sheet.getRegion().texture.setFilter(2, 2);
            // SaveData.assets was set in show, before any loading was queued, so it is already in
            // place when load runs here.
            GameSettings.savedData = SaveData.load();
            // Both game-board styles and both letter-tile styles use the game font. The
            // letter-tile styles set only the font and leave every other style field at its
            // default.
            GameStage.solvedLetterStyle = new Label.LabelStyle(sheet, ColorPalette.solvedLetterText);
            GameStage.revealedLetterStyle = new Label.LabelStyle(sheet, ColorPalette.revealedLetterText);
            LetterTile.inactiveStyle = new Label.LabelStyle();
            LetterTile.inactiveStyle.font = sheet;
            LetterTile.activeStyle = new Label.LabelStyle();
            LetterTile.activeStyle.font = sheet;
            // With no configured languages, the screen only logs a warning. assetsLoading is
            // already false, so the full bar stays on screen and no transition follows.
            if (GameConfig.localeStyles == null || GameConfig.localeStyles.size() == 0) {
               Gdx.app.logWarning("game.log", "No language has been configured in GameConfig.");
            } else {
               // A null language means none has been chosen yet. hideInterstitial runs first, so
               // the bar images are removed before a chooser appears or goHomeAction runs.
               String language = LocalizedStrings.getLanguage();
               if (language == null) {
                  hideInterstitial();
                  if (GameConfig.localeStyles.size() > 1) {
                     // The chooser fills the world size of the viewport and receives goHomeAction,
                     // so leaving this screen is left to it.
                     InfoScreen chooser = new InfoScreen(stage.viewport.worldWidth, stage.viewport.worldHeight, this, goHomeAction);
                     stage.root.addActor(chooser);
                     chooser.show();
                  } else {
                     // size() is exactly 1 here, so this loop and goHomeAction each run once.
                     for (String key : GameConfig.localeStyles.keySet()) {
                        setLanguage(key);
                        goHomeAction.run();
                     }
                  }
               } else {
                  // The string bundle is fetched from game.assets under Keys.stringsPath before
                  // the bar animation starts.
                  LocalizedStrings.bundle = game.assets.get(Keys.stringsPath, I18NBundle.class);
                  // The bar waits 0.1 s, then shrinks to scale 0 over 0.3 s with smooth
                  // interpolation, and only then runs the transition task, about 0.4 s after
                  // loading completes.
                  barGroup.addAction(ActionFactory.tripleSequence(ActionFactory.delayAction(.1f)
                     , ActionFactory.scaleToAction(0, 0, .3f, Interpolation.smooth)
                     , ActionFactory.runnableAction(new ScreenTransitionTask(this))));
               }
            }
         }
      }
   }

   @Override
   public void show() {
      CalendarDate today;

      // A fresh date object on each show, so the holiday checks below use the day the screen is
      // opened.
      today = new CalendarDate(23);
      String locale = LocalizedStrings.getLanguage();
      String backgroundPath = null;
      // Holiday backgrounds are only considered when no language is set or the language is
      // English.
      if (locale == null || locale.equals("en")) {
         // Calendar months start at 0, so the comparison uses the Calendar.OCTOBER constant rather
         // than a literal.
         boolean halloween = today.month() == Calendar.OCTOBER && ((Calendar) today.calendar).get(Calendar.DAY_OF_MONTH) == 31;
         if (halloween) {
            backgroundPath = "background/intro/halloween.jpg";
         } else {
            // Thanksgiving is the fourth Thursday of November
            final CalendarDate dateInAnyYear = game.dateFactory.create(today.year(), 10, 1);
            // Gives 0 for Sunday through 6 for Saturday.
            final int firstDayInNovember = ((Calendar) dateInAnyYear.calendar).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // Days ahead to the first Thursday, plus one to make it a day of the month. For
            // example, November 1 on a Wednesday gives 3, then (11 - 3) % 7 + 1 = 2. November 1 on
            // a Thursday gives (11 - 4) % 7 + 1 = 1.
            final int firstThursdayInNovember = (11 - firstDayInNovember) % 7 + 1;
            // Three more weeks give the fourth Thursday, such as 2 + 21 = 23.
            final int fourthThursdayInNovember = firstThursdayInNovember + 21;
            boolean thanksgiving = today.month() == Calendar.NOVEMBER && ((Calendar) today.calendar).get(Calendar.DAY_OF_MONTH) == fourthThursdayInNovember;
            if (thanksgiving) {
               backgroundPath = "background/intro/thanksgiving.jpg";
            }
         }
      }
      if (backgroundPath == null) {
         // start of new year season
         CalendarDate start = null;
         CalendarDate end = null;
         // In December the window runs from December 24 to January 6 of the next year. In January
         // it runs from December 24 of the previous year to January 5. In any other month start
         // and end stay null and the test below fails.
         if (today.month() == Calendar.DECEMBER) {
            start = game.dateFactory.create(today.year(), 11, 24);
            end = game.dateFactory.create(today.year() + 1, 0, 6);
         } else if (today.month() == Calendar.JANUARY) {
            // early January of the same season
            start = game.dateFactory.create(today.year() - 1, 11, 24);
            end = game.dateFactory.create(today.year(), 0, 5);
         }
         // after and before are strict comparisons of the full Calendar values, so a date that
         // exactly equals start or end is outside the window.
         if (start != null && end != null && ((Calendar) today.calendar).after(start.calendar) && ((Calendar) today.calendar).before(end.calendar)) {
            backgroundPath = "background/intro/newyear.jpg";
         }
      }
      if (backgroundPath == null) {
         // Theme fallback: any value other than teal, pink or yellow selects game_000.png.
         String s = ThemeSettings.select();
         if (s.equals("teal")) {
            backgroundPath = "background/game/background_teal_dem.jpg";
         } else if (s.equals("pink")) {
            backgroundPath = "background/game/background_pink.jpg";
         } else if (s.equals("yellow")) {
            backgroundPath = "background/game/background_yello.jpg";
         } else {
            backgroundPath = "background/game/game_000.png";
         }
      }
      // The path is stored in Keys before loading, because setBackground below reads it from
      // there.
      Keys.backgroundPath = backgroundPath;
      game.assets.load(backgroundPath, Texture.class);
      // finishLoading blocks until the queue is empty, so the background texture is ready for
      // setBackground. The rest of the assets are queued later and load frame by frame in render.
      game.assets.manager.finishLoading();
      setBackground(ColorPalette.backdropColor, Keys.backgroundPath);
      loadingBgTexture = new Texture(Gdx.files.internal("textures/loading_bg.png"));
      // One third of the texture width is used for all four splits, including top and bottom, so a
      // 90 px wide image gets 30 px fixed edges and the middle third stretches.
      int splitWidth = loadingBgTexture.getWidth() / 3;
      NinePatch ninePatch = new NinePatch(new TextureRegion(loadingBgTexture), splitWidth, splitWidth, splitWidth, splitWidth);
      barBackground = new Image(ninePatch);
      // The frame is 30% of the world width on tablets and 50% elsewhere.
      if (DeviceInfo.isTablet()) {
         barBackground.setWidth(stage.viewport.worldWidth * .3f);
      } else {
         barBackground.setWidth(stage.viewport.worldWidth * .5f);
      }
      // For example, density 2 and Keys.UNIT_SCALE 1 give a frame 70 units high.
      barBackground.setHeight(35f * Gdx.graphics.density * Keys.UNIT_SCALE);
      barGroup.addActor(barBackground);
      // The group takes the frame's size, so barMaxWidth below is derived from the frame width.
      barGroup.setSize(barBackground.width, barBackground.height);
      barGroup.setZIndex(1);
      DeltaScaler.applyScaledDelta(stage.viewport.worldWidth, barGroup.width, .5f, barGroup);
      // The bar sits at 20% of the world height.
      barGroup.setY(stage.viewport.worldHeight * .2f);
      stage.root.addActor(barGroup);
      loadingTexture = new Texture(Gdx.files.internal("textures/loading.png"));
      splitWidth = loadingTexture.getWidth() / 3;
      ninePatch = new NinePatch(new TextureRegion(loadingTexture), splitWidth, splitWidth, splitWidth, splitWidth);
      progressBar = new Image(ninePatch);
      progressBar.color.set(ColorPalette.loadingBarFill);
      // The fill starts empty and is only widened by render.
      progressBar.setWidth(0);
      // The fill is 80% of the frame height.
      progressBar.setHeight(barBackground.height * .8f);
      barGroup.addActor(progressBar);
      // The inset is 52% of the height difference. For example, a 70-unit frame and a 56-unit fill
      // give 14 * 0.52 = 7.28, so barMaxWidth is the group width minus 14.56.
      float inset = (barBackground.height - progressBar.height) * .52f;
      progressBar.setOrigin(inset, inset);
      barMaxWidth = barGroup.width - inset * 2;
      // Save data is given the asset manager here, before render calls SaveData.load.
      SaveData.assets = game.assets;
      I18NBundle.setSimpleFormatter(true);
      // The language is read again and applied now only if one is already set. Otherwise render
      // handles the choice once loading finishes.
      locale = LocalizedStrings.getLanguage();
      if (locale != null) {
         setLanguage(locale);
      }
      // Each atlas key is replaced by the result of Keys.resolve before it is queued, and the
      // resolved value stays in Keys.
      Keys.atlasUi = Keys.resolve(Keys.atlasUi);
      Keys.atlasBoard = Keys.resolve(Keys.atlasBoard);
      Keys.atlasBonus = Keys.resolve(Keys.atlasBonus);
      Keys.atlasCoins = Keys.resolve(Keys.atlasCoins);
      game.assets.load(Keys.atlasUi, TextureAtlas.class);
      game.assets.load(Keys.atlasBoard, TextureAtlas.class);
      game.assets.load(Keys.atlasBonus, TextureAtlas.class);
      game.assets.load(Keys.atlasCoins, TextureAtlas.class);
      // The three shaders are queued straight on the manager, each with its own VertexShaderAsset
      // built from this screen.
      game.assets.manager.load("shader/line.frag", ShaderProgram.class, new VertexShaderAsset(this));
      game.assets.manager.load("shader/dial.fsh", ShaderProgram.class, new VertexShaderAsset(this));
      game.assets.manager.load("shader/overlay.fsh", ShaderProgram.class, new VertexShaderAsset(this));
      // Font keys are resolved and stored the same way as the atlas keys; render looks the fonts
      // up through these fields.
      Keys.sheetHud = Keys.resolve(Keys.sheetHud);
      game.assets.load(Keys.sheetHud, BitmapFont.class);
      Keys.sheetMenu = Keys.resolve(Keys.sheetMenu);
      game.assets.load(Keys.sheetMenu, BitmapFont.class);
      Keys.sheetShop = Keys.resolve(Keys.sheetShop);
      game.assets.load(Keys.sheetShop, BitmapFont.class);
      Keys.sheetGame = Keys.resolve(Keys.sheetGame);
      game.assets.load(Keys.sheetGame, BitmapFont.class);
      // Twenty-two sound effects are queued. None of them is read by this screen, so they are only
      // loaded here.
      game.assets.load("sfx/blast.mp3", Sound.class);
      game.assets.load("sfx/hint.mp3", Sound.class);
      game.assets.load("sfx/monster_jump.mp3", Sound.class);
      game.assets.load("sfx/level_end.mp3", Sound.class);
      game.assets.load("sfx/rocket.mp3", Sound.class);
      game.assets.load("sfx/SELECT_1.mp3", Sound.class);
      game.assets.load("sfx/SELECT_2.mp3", Sound.class);
      game.assets.load("sfx/SELECT_3.mp3", Sound.class);
      game.assets.load("sfx/SELECT_4.mp3", Sound.class);
      game.assets.load("sfx/SELECT_5.mp3", Sound.class);
      game.assets.load("sfx/SELECT_6.mp3", Sound.class);
      game.assets.load("sfx/SELECT_7.mp3", Sound.class);
      game.assets.load("sfx/SELECT_8.mp3", Sound.class);
      game.assets.load("sfx/spin_click.mp3", Sound.class);
      game.assets.load("sfx/success.mp3", Sound.class);
      game.assets.load("sfx/wheel_spin.mp3", Sound.class);
      game.assets.load("sfx/found_before.mp3", Sound.class);
      game.assets.load("sfx/bonus_word.mp3", Sound.class);
      game.assets.load("sfx/wrong.mp3", Sound.class);
      game.assets.load("sfx/shuffle.mp3", Sound.class);
      game.assets.load("sfx/notification.mp3", Sound.class);
      game.assets.load("sfx/hit_booster.mp3", Sound.class);
      // A level background is queued only when the palette returns a path for the saved level
      // index.
      String levelBg = ColorPalette.getLevelBackgroundPath(SaveData.getLevelIndex());
      if (levelBg != null) {
         game.assets.load(levelBg, Texture.class);
      }
      // Set last, so render starts calling update and reading progress only after the whole queue
      // is built.
      assetsLoading = true;
   }

   @Override
   public void hideInterstitial() {
      // Called from render on the language-choice path; show has already created both images and
      // textures by then.
      super.hideInterstitial();
      // The two loading textures were created with new Texture rather than through game.assets, so
      // they are disposed by hand here. These fields are only assigned in onReset, so this must
      // not run before it.
      progressBar.remove();
      barBackground.remove();
      loadingBgTexture.dispose();
      loadingTexture.dispose();
   }
}
