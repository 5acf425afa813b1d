package game.screen;

import app.game.ui.GameSettings;
import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import animation.TextureRegion;
import resources.Keys;
import app.config.ThemeSettings;
import app.assets.Assets;
import e8.GameApp;
import app.game2.ColorPalette;
import app.game2.GameConfig;
import app.game3.LetterTile;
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

/**
 * Splash screen. It picks a seasonal or theme background, shows a nine-patch progress bar and
 * queues the game's atlases, sheets, shaders and sounds. Once they are loaded it registers their
 * regions and the coin packs, then settles the language and moves on.
 */
public class LoadingScreen extends WordGameScreen {
   public Group loadingStage = new Group();
   public Image progressBar;
   public Image logoActor;
   public float barMaxWidth;
   public boolean assetsLoading;
   public l2.k_2 loadingBgTexture;
   public l2.k_2 loadingTexture;

   public LoadingScreen(GameApp game) {
      super(game);
      x2.k_2.pedantic = false;
   }

   @Override
   public void render(float delta) {
      super.render(delta);

      if (assetsLoading) {
         // The manager is advanced under the game.keys lock. Its counters are then read while
         // holding both game.keys and the manager, so they are read together against other code
         // that takes the same locks.
         synchronized (game.keys) {
            game.keys.manager.update();
         }
         float percent;
         synchronized (game.keys) {
            synchronized (game.keys.manager) {
               // An empty queue counts as fully loaded, which also keeps the division by toLoad
               // below from dividing by zero.
               if (game.keys.manager.toLoad == 0) {
                  percent = 1;
               } else {
                  // v is loaded plus the fraction (peakTasks - tasks.size) / peakTasks. That
                  // fraction is added only when peakTasks is positive, so it never divides by zero.
                  float v = game.keys.manager.loaded;
                  if (game.keys.manager.peakTasks > 0) {
                     v += (game.keys.manager.peakTasks - game.keys.manager.tasks.size) / (float)game.keys.manager.peakTasks;
                  }
                  // Example: toLoad 4, loaded 2, peakTasks 10 and tasks.size 5 give v = 2.5 and
                  // percent 0.625. The clamp makes percent exactly 1 once v reaches toLoad, and
                  // the equality test below depends on that.
                  percent = Math.min(1, v / game.keys.manager.toLoad);
               }
            }
         }
         progressBar.setWidth(barMaxWidth * percent);
         // The flag is cleared first, so this setup block runs only once. It runs only after
         // progress reaches 1, so every atlas and sheet fetched below has finished loading.
         if (percent == 1) {
            // once the assets are loaded stop loading
            assetsLoading = false;
            final m2.n_2 atlas = game.keys.get(game.keys.atlasUi, m2.n_2.class);
            atlas.add("star_template_empty");
            atlas.add("star_template_1");
            atlas.add("star_template_2");
            atlas.add("star_template_3");
            Assets.knobUp = atlas.add("knob_up");
            Assets.knobDown = atlas.add("knob_down");
            Assets.bgRed = atlas.add("bg_red");
            Assets.bgGreen = atlas.add("bg_green");
            Assets.uiSwitchBorder = atlas.add("ui_switch_border");
            Assets.icSound = atlas.add("ic_sound");
            atlas.add("ic_language");
            Assets.icEmail = atlas.add("ic_email");
            Assets.icRateUs = atlas.add("ic_rate_us");
            Assets.splashLogo = atlas.add("splash_logo");
            Assets.spark = atlas.add("spark");
            atlas.add("btn_oval_up");
            atlas.add("btn_oval_down");
            atlas.add("btn_oval_disabled");
            Assets.rewardCountBg = atlas.add("reward_count_bg");
            Assets.coinSmall = atlas.add("coin_small");
            Assets.arrowLeft = atlas.add("arrow_left");
            Assets.arrowRight = atlas.add("arrow_right");
            Assets.rect = atlas.add("rect");
            Assets.closeButtonUp = atlas.add("close_button_up");
            Assets.closeButtonDown = atlas.add("close_button_down");
            Assets.closeButtonDisabled = atlas.add("close_button_disabled");
            atlas.add("toast_bg");
            atlas.add("base_packs");
            atlas.add("light_base");
            atlas.add("grey_btn");
            atlas.add("iap_ribbon_blue");
            Assets.bundle1 = atlas.add("bundle1");
            Assets.bundle2 = atlas.add("bundle2");
            Assets.bundle3 = atlas.add("bundle3");
            Assets.bundle4 = atlas.add("bundle4");
            atlas.add("bundle_coins");
            atlas.add("bundle_random_hint");
            atlas.add("bundle_multi_random_hint");
            atlas.add("bundle_finger_hint");
            atlas.add("bundle_rocket");
            Assets.removeAds = atlas.add("remove_ads");
            Assets.inviteCoins = atlas.add("invite_coins");
            Assets.coinsToEarn = atlas.add("coins_to_earn");
            atlas.add("remove_ads2");
            atlas.add("btn_red");
            Assets.settingsUp = atlas.add("settings_up");
            Assets.settingsDown = atlas.add("settings_down");
            Assets.icVideo = atlas.add("ic_video");
            Assets.backUp = atlas.add("back_up");
            Assets.backDown = atlas.add("back_down");
            Assets.dialogTitle = atlas.add("dialog_title");
            atlas.add("btn_purchase_up");
            atlas.add("btn_purchase_down");
            atlas.add("coin_view_plus_up");
            atlas.add("coin_view_plus_down");
            Assets.arrow = atlas.add("arrow");
            Assets.coinViewBg = atlas.add("coin_view_bg");
            Assets.coinViewCoin = atlas.add("coin_view_coin");
            Assets.giftboxOpen = atlas.add("giftbox_open");
            Assets.giftboxClosed = atlas.add("giftbox_closed");
            Assets.glow = atlas.add("glow");
            Assets.helpHand = atlas.add("help_hand");
            Assets.randomHintSmall = atlas.add("random_hint_small");
            Assets.fingerHintSmall = atlas.add("finger_hint_small");
            Assets.multiRandomHintSmall = atlas.add("multi_random_hint_small");
            Assets.rocketSmall = atlas.add("rocket_small");
            Assets.coinBig = atlas.add("coin_big");
            Assets.randomHintBig = atlas.add("random_hint_big");
            Assets.fingerHintBig = atlas.add("finger_hint_big");
            Assets.multiRandomHintBig = atlas.add("multi_random_hint_big");
            Assets.rocketBig = atlas.add("rocket_big");
            atlas.add("wheel_arrow");
            Assets.giftBoxOpen = atlas.add("gift_box_open");
            Assets.giftBoxLid = atlas.add("gift_box_lid");
            Assets.giftGlow = atlas.add("gift_glow");
            atlas.add("calendar_cell_checked");
            Assets.howtoplay1 = atlas.add("howtoplay_1");
            Assets.howtoplay2 = atlas.add("howtoplay_2");
            Assets.howtoplay3 = atlas.add("howtoplay_3");
            Assets.loading = atlas.add("loading");
            Assets.singleHintBulb = atlas.add("single_hint_bulb");
            Assets.singleHintBulbDown = atlas.add("single_hint_bulb_down");
            Assets.padlock = atlas.add("padlock");
            Assets.hintLight = atlas.add("hint_light");
            Assets.valueBg = atlas.add("value_bg");
            Assets.sparkle = atlas.add("sparkle");
            Assets.gdpr = atlas.add("gdpr");
            final m2.n_2 atlasBoard = game.keys.get(game.keys.atlasBoard, m2.n_2.class);
            atlasBoard.add("round_rect");
            Assets.dialButton = atlasBoard.add("dial_button");
            Assets.starParticle = atlasBoard.add("star_particle");
            Assets.dial = atlasBoard.add("dial");
            atlasBoard.add("ic_game_services");
            Assets.hintEmptyUp = atlasBoard.add("hint_empty_up");
            Assets.hintEmptyDown = atlasBoard.add("hint_empty_down");
            Assets.shuffleUp = atlasBoard.add("shuffle_up");
            Assets.shuffleDown = atlasBoard.add("shuffle_down");
            Assets.fingerHintUp = atlasBoard.add("finger_hint_up");
            Assets.fingerHintDown = atlasBoard.add("finger_hint_down");
            Assets.extraWordsUp = atlasBoard.add("extra_words_up");
            Assets.extraWordsDown = atlasBoard.add("extra_words_down");
            atlasBoard.add("btn_dictionary_up");
            atlasBoard.add("btn_dictionary_down");
            Assets.smoke = atlasBoard.add("smoke");
            Assets.discParticle = atlasBoard.add("disc_particle");
            Assets.randomHintMultiUp = atlasBoard.add("random_hint_multi_up");
            Assets.randomHintMultiDown = atlasBoard.add("random_hint_multi_down");
            Assets.boxRays = atlasBoard.add("box_rays");
            Assets.cup = atlasBoard.add("cup");
            Assets.luckyWheel = atlasBoard.add("lucky_wheel");
            Assets.rocketCoin = atlasBoard.add("rocket_coin");
            Assets.stripeParticle = atlasBoard.add("stripe_particle");
            Assets.hintBtnCostBg = atlasBoard.add("hint_btn_cost_bg");
            Assets.waveBadge = atlasBoard.add("wave_badge");
            Assets.rewardedVideoDown = atlasBoard.add("rewarded_video_down");
            Assets.rewardedVideoUp = atlasBoard.add("rewarded_video_up");
            Assets.wave = atlasBoard.add("wave");
            final m2.n_2 atlasBonus = game.keys.get(game.keys.atlasBonus, m2.n_2.class);
            atlasBonus.add("star_bar_bg");
            atlasBonus.add("star_bar_track");
            atlasBonus.add("three_score_blast");
            atlasBonus.add("star_score");
            atlasBonus.add("jelly_star");
            Assets.combo = atlasBonus.addAnimation("combo");
            Assets.cupRays = atlasBonus.add("cup_rays");
            Assets.coinRotate = atlasBonus.addAnimation("coin_rotate");
            Assets.idle = atlasBonus.addAnimation("idle");
            Assets.jumpUp = atlasBonus.add("jump_up");
            Assets.jumpFall = atlasBonus.add("jump_fall");
            Assets.bomb = atlasBonus.add("bomb");
            Assets.bombFire = atlasBonus.add("bomb_fire");
            Assets.bonusBarBg = atlasBonus.add("bonus_bar_bg");
            Assets.bonusWordsBarTrack = atlasBonus.add("bonus_words_bar_track");
            Assets.rocket = atlasBonus.add("rocket");
            Assets.rewardedVideoGlow = atlasBonus.add("rewarded_video_glow");
            Assets.ufo = atlasBonus.add("ufo");
            Assets.ufoThrust = atlasBonus.add("ufo_thrust");
            Assets.explosion = atlasBonus.addAnimation("explosion");
            Assets.giftRay = atlasBonus.add("gift_ray");
            final m2.n_2 atlasCoins = game.keys.get(game.keys.atlasCoins, m2.n_2.class);
            Assets.coins1 = atlasCoins.add("coins1");
            Assets.coins2 = atlasCoins.add("coins2");
            Assets.coins3 = atlasCoins.add("coins3");
            Assets.coins4 = atlasCoins.add("coins4");
            Assets.coins5 = atlasCoins.add("coins5");
            Assets.coins6 = atlasCoins.add("coins6");
            Assets.goldPack = atlasCoins.add("gold_pack");
            atlasCoins.add("theme");
            atlasCoins.add("theme_circle");
            m2.n_2 ui = game.keys.get(game.keys.atlasUi, m2.n_2.class);
            Dimens.leaderboardUp = ui.find("leaderboard_up");
            Dimens.leaderboardDown = ui.find("leaderboard_down");
            Dimens.playRUp = ui.find("play_r_up");
            Dimens.playRDown = ui.find("play_r_down");
            ui.find("dialog_bg");
            Dimens.rect = ui.find("rect");
            Dimens.ribbon = ui.find("ribbon");
            ui.find("iap_card1");
            Dimens.iapCard2 = ui.find("iap_card2");
            Dimens.btnDialogUp = ui.find("btn_dialog_up");
            Dimens.btnDialogDown = ui.find("btn_dialog_down");
            Dimens.btnDialogDisabled = ui.find("btn_dialog_disabled");
            ui.find("rrect");
            Dimens.tooltip = ui.find("tooltip");
            Dimens.flatBtn = ui.find("flat_btn");
            Dimens.roundRectShadow = ui.find("round_rect_shadow");
            Dimens.comboBg = ui.find("combo_bg");
            Dimens.feedback = ui.find("feedback");
            m2.n_2 board = game.keys.get(game.keys.atlasBoard, m2.n_2.class);
            Dimens.preview = board.find("preview");
            Dimens.boardCell = board.find("board_cell");
            Dimens.boardCellSolved = board.find("board_cell_solved");
            game.keys.get(game.keys.atlasCoins, m2.n_2.class).find("hint_btn_cost_bg");
            Assets.bind(atlas, atlasBoard, atlasBonus, atlasCoins);
            Dimens.bind(ui, Assets.explosion);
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
            m2.c_2 menu = game.keys.get(Keys.sheetMenu, m2.c_2.class);
            menu.first().texture.setFilter(2, 2);
            m2.c_2 hud = game.keys.get(Keys.sheetHud, m2.c_2.class);
            hud.first().texture.setFilter(2, 2);
            final m2.c_2 sheet = game.keys.get(Keys.sheetGame, m2.c_2.class);
            sheet.first().texture.setFilter(2, 2);
            GameSettings.savedData = SaveData.load();
            GameStage.labelStyle = new Label.LabelStyle(sheet, ColorPalette.color44);
            GameStage.iconStyle = new Label.LabelStyle(sheet, ColorPalette.color45);
            LetterTile.inactiveStyle = new Label.LabelStyle();
            LetterTile.inactiveStyle.font = sheet;
            LetterTile.activeStyle = new Label.LabelStyle();
            LetterTile.activeStyle.font = sheet;
            // With no locales configured, only a warning is logged. assetsLoading is already
            // false, so this screen starts no transition on its own.
            if (GameConfig.localeStyles == null || GameConfig.localeStyles.size() == 0) {
               Gdx.app.logWarning("game.log", "No language has been configured in GameConfig.");
            } else {
               String language = LocalizedStrings.getLanguage();
               if (language == null) {
                  hideInterstitial();
                  // Without a saved language, more than one locale shows the chooser and exactly
                  // one locale is applied directly. In both cases hideInterstitial has already
                  // disposed the loading bar.
                  if (GameConfig.localeStyles.size() > 1) {
                     InfoScreen chooser = new InfoScreen(stage.viewport.b, stage.viewport.c, this, scheduleAction);
                     stage.root.addActor(chooser);
                     chooser.show();
                  } else {
                     // size() is exactly 1 here, so this loop and scheduleAction each run once.
                     for (String key : GameConfig.localeStyles.keySet()) {
                        setLanguage(key);
                        scheduleAction.run();
                     }
                  }
               } else {
                  LocalizedStrings.bundle = game.keys.get(Keys.stringsPath, I18NBundle.class);
                  // Wait 0.1 s, run a 0.3 s rotate action, then hand over to ScreenTransitionTask.
                  loadingStage.addAction(ActionFactory.tripleSequence(ActionFactory.delayAction(.1f)
                     , ActionFactory.rotateAction(0, 0, .3f, z2.c_2.smooth)
                     , ActionFactory.runnableAction(new ScreenTransitionTask(this))));
               }
            }
         }
      }
   }

   @Override
   public void show() {
      CalendarDate today;

      today = new CalendarDate(23);
      String locale = LocalizedStrings.getLanguage();
      String backgroundPath = null;
      // Halloween and Thanksgiving backgrounds are only considered when no language is saved yet
      // or it is "en". October 31 is checked first.
      if (locale == null || locale.equals("en")) {
         boolean halloween = today.month() == Calendar.OCTOBER && ((Calendar) today.calendar).get(Calendar.DAY_OF_MONTH) == 31;
         if (halloween) {
            backgroundPath = "background/intro/halloween.jpg";
         } else {
            // Thanksgiving is the fourth Thursday of November
            final CalendarDate dateInAnyYear = game.dateFactory.create(today.year(), 10, 1);
            // Subtracting Calendar.SUNDAY maps the weekday of November 1 to 0 for Sunday through 6
            // for Saturday. The month argument 10 matches Calendar's zero-based NOVEMBER.
            final int firstDayInNovember = ((Calendar) dateInAnyYear.calendar).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // (11 - firstDayInNovember) % 7 + 1 is the date of the first Thursday. November 1 on a
            // Sunday (0) gives 11 % 7 + 1 = 5, on a Thursday (4) gives 7 % 7 + 1 = 1, and on a
            // Saturday (6) gives 5 + 1 = 6. The left operand is never below 5, so the modulo never
            // sees a negative value.
            final int firstThursdayInNovember = (11 - firstDayInNovember) % 7 + 1;
            // This is three weeks after the first Thursday, so a first Thursday on the 5th gives
            // the 26th. The largest result is 7 + 21 = 28, which always stays inside November.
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
         // The New Year window applies to every locale and spans the turn of the year. In December
         // it runs from the 24th to January 6 of the next year, and in January from December 24 of
         // the previous year to January 5. Month arguments 11 and 0 match Calendar's DECEMBER and
         // JANUARY.
         if (today.month() == Calendar.DECEMBER) {
            start = game.dateFactory.create(today.year(), 11, 24);
            end = game.dateFactory.create(today.year() + 1, 0, 6);
         } else if (today.month() == Calendar.JANUARY) {
            // early January of the same season
            start = game.dateFactory.create(today.year() - 1, 11, 24);
            end = game.dateFactory.create(today.year(), 0, 5);
         }
         // after and before are both strict, so the exact bound instants fall outside the window.
         if (start != null && end != null && ((Calendar) today.calendar).after(start.calendar) && ((Calendar) today.calendar).before(end.calendar)) {
            backgroundPath = "background/intro/newyear.jpg";
         }
      }
      // This is the fallback when no seasonal background applies. select() must not return null,
      // and any theme name other than the three listed gets game_000.png.
      if (backgroundPath == null) {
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
      Keys.backgroundPath = backgroundPath;
      game.keys.load(backgroundPath, l2.k_2.class);
      // This blocks until the queued background has loaded, so setBackground on the next line can
      // use it. The remaining assets are queued afterwards and loaded frame by frame in
      // setPlaybackRate.
      game.keys.manager.finishLoading();
      setBackground(ColorPalette.color02, Keys.backgroundPath);
      loadingBgTexture = new l2.k_2(Gdx.files.internal("textures/loading_bg.png"));
      // All four nine-patch borders are a third of the texture width. A 90 px wide texture, for
      // example, gets 30 px borders.
      int splitWidth = loadingBgTexture.width() / 3;
      m2.g_2 ninePatch = new m2.g_2(new TextureRegion(loadingBgTexture), splitWidth, splitWidth, splitWidth, splitWidth);
      logoActor = new Image(ninePatch);
      if (DeviceInfo.isTablet()) {
         logoActor.setWidth(stage.viewport.b * .3f);
      } else {
         logoActor.setWidth(stage.viewport.b * .5f);
      }
      // For example, density 2 and Keys.scale 1 give a frame 70 units high.
      logoActor.setHeight(35f * Gdx.graphics.density * Keys.scale);
      loadingStage.addActor(logoActor);
      loadingStage.setSize(logoActor.width, logoActor.height);
      loadingStage.setZIndex(1);
      DeltaScaler.setOriginToScaledWidthRatio(stage.viewport.b, loadingStage.width, .5f, loadingStage);
      loadingStage.setY(stage.viewport.c * .2f);
      stage.root.addActor(loadingStage);
      loadingTexture = new l2.k_2(Gdx.files.internal("textures/loading.png"));
      splitWidth = loadingTexture.width() / 3;
      ninePatch = new m2.g_2(new TextureRegion(loadingTexture), splitWidth, splitWidth, splitWidth, splitWidth);
      progressBar = new Image(ninePatch);
      progressBar.color.set(ColorPalette.color01);
      progressBar.setWidth(0);
      progressBar.setHeight(logoActor.height * .8f);
      loadingStage.addActor(progressBar);
      // The bar is 0.8 of the frame height, so inset is 0.2 * 0.52 = 0.104 of that height. A
      // 100-unit frame gives an 80-unit bar and a 10.4 inset.
      float inset = (logoActor.height - progressBar.height) * .52f;
      progressBar.setOrigin(inset, inset);
      // This is the bar width at 100%, leaving the inset on both sides; setPlaybackRate multiplies
      // it by percent.
      barMaxWidth = loadingStage.width - inset * 2;
      SaveData.keys = game.keys;
      I18NBundle.setSimpleFormatter(true);
      locale = LocalizedStrings.getLanguage();
      if (locale != null) {
         setLanguage(locale);
      }
      // Keys are resolved before they are queued. setPlaybackRate later fetches the sheets through
      // these same resolved static keys, so resolve must run before load.
      Keys.atlasUi = Keys.resolve(Keys.atlasUi);
      Keys.atlasBoard = Keys.resolve(Keys.atlasBoard);
      Keys.atlasBonus = Keys.resolve(Keys.atlasBonus);
      Keys.atlasCoins = Keys.resolve(Keys.atlasCoins);
      game.keys.load(Keys.atlasUi, m2.n_2.class);
      game.keys.load(Keys.atlasBoard, m2.n_2.class);
      game.keys.load(Keys.atlasBonus, m2.n_2.class);
      game.keys.load(Keys.atlasCoins, m2.n_2.class);
      game.keys.manager.load("shader/line.frag", x2.k_2.class, new VertexShaderAsset(this));
      game.keys.manager.load("shader/dial.fsh", x2.k_2.class, new VertexShaderAssetB(this));
      game.keys.manager.load("shader/overlay.fsh", x2.k_2.class, new VertexShaderAssetC(this));
      Keys.sheetHud = Keys.resolve(Keys.sheetHud);
      game.keys.load(Keys.sheetHud, m2.c_2.class);
      Keys.sheetMenu = Keys.resolve(Keys.sheetMenu);
      game.keys.load(Keys.sheetMenu, m2.c_2.class);
      Keys.sheetShop = Keys.resolve(Keys.sheetShop);
      game.keys.load(Keys.sheetShop, m2.c_2.class);
      Keys.sheetGame = Keys.resolve(Keys.sheetGame);
      game.keys.load(Keys.sheetGame, m2.c_2.class);
      game.keys.load("sfx/blast.mp3", Sound.class);
      game.keys.load("sfx/hint.mp3", Sound.class);
      game.keys.load("sfx/monster_jump.mp3", Sound.class);
      game.keys.load("sfx/level_end.mp3", Sound.class);
      game.keys.load("sfx/rocket.mp3", Sound.class);
      game.keys.load("sfx/SELECT_1.mp3", Sound.class);
      game.keys.load("sfx/SELECT_2.mp3", Sound.class);
      game.keys.load("sfx/SELECT_3.mp3", Sound.class);
      game.keys.load("sfx/SELECT_4.mp3", Sound.class);
      game.keys.load("sfx/SELECT_5.mp3", Sound.class);
      game.keys.load("sfx/SELECT_6.mp3", Sound.class);
      game.keys.load("sfx/SELECT_7.mp3", Sound.class);
      game.keys.load("sfx/SELECT_8.mp3", Sound.class);
      game.keys.load("sfx/spin_click.mp3", Sound.class);
      game.keys.load("sfx/success.mp3", Sound.class);
      game.keys.load("sfx/wheel_spin.mp3", Sound.class);
      game.keys.load("sfx/found_before.mp3", Sound.class);
      game.keys.load("sfx/bonus_word.mp3", Sound.class);
      game.keys.load("sfx/wrong.mp3", Sound.class);
      game.keys.load("sfx/shuffle.mp3", Sound.class);
      game.keys.load("sfx/notification.mp3", Sound.class);
      game.keys.load("sfx/hit_booster.mp3", Sound.class);
      String levelBg = ColorPalette.getLevelBackgroundPath(SaveData.currentLevel());
      if (levelBg != null) {
         game.keys.load(levelBg, l2.k_2.class);
      }
      // This is set last, so setPlaybackRate starts polling only after every load above has been
      // queued.
      assetsLoading = true;
   }

   @Override
   public void hideInterstitial() {
      super.hideInterstitial();
      // The two loading textures were created with new Texture rather than through game.keys, so
      // they are disposed by hand here. These fields are only assigned in onReset, so this must
      // not run before it.
      progressBar.dispose();
      logoActor.dispose();
      loadingBgTexture.dispose();
      loadingTexture.dispose();
   }
}
