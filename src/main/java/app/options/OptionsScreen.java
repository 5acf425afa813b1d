/*
 * Builds the modal options panel: a stack of tappable rows plus privacy and sound-credit labels,
 * with the panel sized from the planned row count before any row is placed. All rows share one
 * input listener. It darkens the touched row's background on press, restores it on release, and
 * acts on the row's name: it opens a sub-screen, the store page, the consent form or a support
 * e-mail. The sound row is left out of that listener and driven by its own toggle. A separate
 * listener writes the toggle's state to preferences, and the panel reads it back from the shared
 * muted flag each time it hides.
 */
package app.options;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import activity.ConsentFormRunnable;

import app.game.ui.GameSettings;
import ads.Dimens;
import ads.LocalizedStrings;

import app.feedback.ToggleMenu;
import app.config.ColorPalette;
import app.config.GameConfig;
import app.scene.ModalScene;
import app.scene.ThemeSelectScreen;
import game.screen.DeltaScaler;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import com.zendetor.word.kuku.connect.AndroidLauncher;
import com.zendetor.word.kuku.connect.R;

import game.screen.WordGameScreen;

import java.util.Locale;

import resources.Keys;

import app.assets.Assets;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.InputListener;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.TextureAtlas;

public class OptionsScreen extends ModalScene {
    public Label privacyLabel;
    public Label creditsLabel;

    public Runnable onClose;
    public ThemeSelectScreen themeScreen;
    public InfoScreen languageScreen;

    /**
     * A fraction of the panel width until the constructor multiplies it by the root width; every
     * row and icon inset reads the converted pixel value.
     */
    public float margin = 0.05f;
    public float rowHeight;
    public float rowGap;
    public Label.LabelStyle labelStyle;

    /**
     * Running y for the next row, counted upward from the bottom; it starts above the strip kept
     * for the two labels and grows by row height plus gap.
     */
    public float nextY;
    public float panelScale = 0.8f;
    public float innerRatio = 0.7f;
    /**
     * Press darkening factor; release divides by the same factor, so a channel of 1.0 goes to 0.96
     * and back to about 1.0.
     */
    public float pressScale = 0.96f;

    /**
     * Holds both labels and every row made by createRow.
     */
    public Array<Actor> buttons = new Array<>();

    public ToggleMenu soundToggle;

    public InputListener buttonListener = new InputListener () {
        // Refusing a touch here means no touchUp follows. The sound row ("2") and the toggle are
        // refused, so only the toggle's own listener handles them.
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            if (event.getTarget().getParent().getName() != null) {
                if (event.getTarget().getParent().getName().equals("toggle"))return false;
                if (event.getTarget().getParent().getName().equals("2"))return false;
            }
            if (event.getTarget().getName() != null) {
                if (event.getTarget().getName().equals("toggle"))return false;
            }
            // Finds the row's "bg" image. It is the target itself, or a sibling of the target, or,
            // when the target's parent has no "bg", a child of the grandparent, for actors nested
            // one group deeper.
            Actor target = event.getTarget().getName() != null && event.getTarget().getName().equals("bg") ? event.getTarget() :
                ((event.getTarget().getParent().findActor("bg") == null ? event.getTarget().getParent() : event.getTarget()).getParent().findActor("bg"));
            // Only RGB is darkened; alpha is left as it is.
            Color c = target.getColor();
            if (c != null) {
                c.r *= pressScale;
                c.g *= pressScale;
                c.b *= pressScale;
            }
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
            // Same lookup as touchDown, so the very background darkened on press is brightened
            // again.
            Actor target = event.getTarget().getName() != null && event.getTarget().getName().equals("bg") ? event.getTarget() :
                ((event.getTarget().getParent().findActor("bg") == null ? event.getTarget().getParent() : event.getTarget()).getParent().findActor("bg"));
            Color c = target.getColor();
            if (c != null) {
                c.r *= 1f / pressScale;
                c.g *= 1f / pressScale;
                c.b *= 1f / pressScale;
            }
            // A release outside the row only undoes the darkening.
            if (event.getListenerActor().hit(x, y, true) == null) {
                return;
            }
            Actor a = event.getTarget();
            String name = null;
            // The key is the parent's name, or the grandparent's if the parent is unnamed. Rows
            // carry the numeric names set in the constructor, which replace the label text that
            // createRow gave them.
            if ((name = (a.getParent().getName() != null ? a.getParent().getName() : a.getParent().getParent().getName())) != null) {
                switch (name) {
                case "1":
                    // Sub-screens are created once, then re-added and shown on each tap, with the
                    // panel size and the same close callback.
                    if (languageScreen == null){
                        languageScreen = new InfoScreen(getWidth(), getHeight(), host, onClose);
                    }
                    addActor(languageScreen);
                    languageScreen.show();
                    break;
                case "3":
                    if (host.game.launcher != null)((AndroidLauncher)host.game.launcher).openStorePage();
                    break;
                case "4":
                    // The consent form is posted to the Android UI thread rather than run on the
                    // thread that delivers this touch.
                    AndroidLauncher ma = (AndroidLauncher) host.game.platform;
                    ma.runOnUiThread((new ConsentFormRunnable(ma)));
                    break;
                case "5":
                    if (host.game.mailClient != null) {
                        AndroidLauncher std = (AndroidLauncher) host.game.mailClient;
                        // A send intent with the rfc822 type so that mail apps answer the chooser,
                        // filled with a subject and device details.
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{std.getString(R.string.email)});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support Request for " + std.getString(R.string.app_name));
                        StringBuilder emailBody = new StringBuilder();
                        // The leading blank lines leave room for the user's text above the block
                        // of device details.
                        emailBody.append("\n\n");
                        emailBody.append("Please type your request above");
                        emailBody.append("\n");
                        emailBody.append("Brand: ");
                        emailBody.append(Build.BRAND);
                        emailBody.append("\n");
                        emailBody.append("Model: ");
                        emailBody.append(Build.MODEL);
                        emailBody.append("\n");
                        final Locale locale;
                        emailBody.append("SDK: ");
                        emailBody.append(Build.VERSION.SDK_INT);
                        emailBody.append("\n");
                        // API 24 and later read the first of the configured locales; older
                        // versions read the single deprecated locale field.
                        if (android.os.Build.VERSION.SDK_INT >= 24) {
                            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                        } else {
                            locale = Resources.getSystem().getConfiguration().locale;
                        }
                        emailBody.append("Locale: ");
                        emailBody.append(String.format("%s-%s", locale.getLanguage(), locale.getCountry()));
                        emailBody.append("\n");
                        emailBody.append("App version: ");
                        PackageInfo pInfo = null;
                        // If the package lookup fails, the version line stays empty and the mail
                        // is still offered.
                        try {
                            pInfo = std.getPackageManager().getPackageInfo(std.getPackageName(), 0);
                            emailBody.append(pInfo.versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody.toString());
                        std.startActivity(Intent.createChooser(emailIntent, "Send e-mail..."));
                    }
                    break;
                case "6":
                    if (themeScreen == null){
                        themeScreen = new ThemeSelectScreen(getWidth(), getHeight(), host, onClose);
                    }
                    addActor(themeScreen);
                    themeScreen.show();
                    break;
                }
            }
        }
    };

    /**
     * Order matters here. The root is sized first from the planned rows, then margin is converted
     * to pixels, then rows are built and placed bottom-up.
     */
    public OptionsScreen(float width, float height, WordGameScreen host, Runnable onClose) {
        super(width, height, host);
        this.onClose = onClose;
        this.labelStyle = new Label.LabelStyle(host.game.assets.get(Keys.MAIN_FONT, BitmapFont.class), ColorPalette.color17);

        // Planned rows are the extraRows count for the consent state, plus 2 with several locales,
        // else 1.
        int extraRows = GameSettings.extraRows(this.host.game.platform != null && ((AndroidLauncher) this.host.game.platform).consentRequired);
        extraRows += GameConfig.localeStyles.size() > 1 ? 2 : 1;
        rowHeight = Assets.icRateUs.regionHeight * 1.6f;
        // Each row takes 1.05 of its height, with one more row than extraRows. For example,
        // rowHeight 160 and extraRows 4 give 5 × 160 × 1.05 = 840.
        float itemsHeight = (1 + extraRows) * rowHeight * 1.05f;
        rowGap = rowHeight * 0.1f;
        // The same count again, one rowGap per planned row. With rowGap 16 and 4 rows this adds
        // 64, so 904 in all.
        int gapRows = GameSettings.extraRows(host.game.platform != null && ((AndroidLauncher) host.game.platform).consentRequired);
        gapRows += GameConfig.localeStyles.size() > 1 ? 2 : 1;
        itemsHeight += rowGap * gapRows;

        Label.LabelStyle privacyLabelStyle = new Label.LabelStyle(this.host.game.assets.get(Keys.SMALL_FONT, BitmapFont.class), ColorPalette.privacyText);
        privacyLabel = new Label("Privacy policy", privacyLabelStyle);
        privacyLabel.setAlignment(Align.center, Align.center);
        privacyLabel.setFontScale(0.8f);
        // A tap on this label opens the policy link through PrivacyPolicyListener.
        privacyLabel.addListener(new PrivacyPolicyListener(this));

        Label.LabelStyle creditsLabelStyle = new Label.LabelStyle(this.host.game.assets.get(Keys.SMALL_FONT, BitmapFont.class), ColorPalette.creditsText);
        creditsLabel = new Label("*" + "** Sound credits " + "*** \n sampleartist \n audiocrafter \n noisebox", creditsLabelStyle);
        creditsLabel.setAlignment(Align.center, Align.center);
        creditsLabel.setFontScale(0.8f);

        // Bottom strip kept for the labels: twice the privacy label's height plus 1.5 times the
        // credits label's height; rows start above it.
        nextY = privacyLabel.getHeight() * 2f;
        nextY = creditsLabel.getHeight() * 1.5f + nextY;
        // The panel is 80% of the given width and tall enough for the rows plus the label strip.
        root.setSize(width * panelScale, itemsHeight + nextY);

        addPanelImage();

        setTitle(LocalizedStrings.get("menu"));

        buildExitButton();
        exitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // Block input while the panel closes
                getStage().getRoot().setTouchable(2);
                hide();
            }
        });

        // From here margin is in pixels; a root width of 800 makes it 40. createRow depends on
        // this, so rows must be made after this line.
        margin *= root.getWidth();

        buttons.add(privacyLabel);
        buttons.add(creditsLabel);

        DeltaScaler.applyScaledDelta(root.getWidth(), privacyLabel.getWidth(), 0.5f, privacyLabel);
        privacyLabel.setY(privacyLabel.getPrefHeight() * privacyLabel.getScaleY());
        DeltaScaler.applyScaledDelta(root.getWidth(), creditsLabel.getWidth(), 0.5f, creditsLabel);
        creditsLabel.setY(creditsLabel.getPrefHeight() * creditsLabel.getScaleY());

        // Rows stack upward: consent only when the launcher requires it, then rate, mail,
        // language, theme, and sounds on top.
        if (this.host.game.platform != null && ((AndroidLauncher) this.host.game.platform).consentRequired) {

            Group gdpr = createRow(Assets.gdpr, LocalizedStrings.get("gdpr"));
            gdpr.setName("4");
            root.addActor(gdpr);
            gdpr.setY(nextY);
            nextY += gdpr.getHeight() + rowGap;
        }

        Group rate = createRow(Assets.icRateUs, LocalizedStrings.get("rate_us"));
        rate.setName("3");
        rate.setY(nextY);
        root.addActor(rate);
        nextY += rate.getHeight() + rowGap;

        Group mail = createRow(Assets.icEmail, LocalizedStrings.get("contact_us"));
        mail.setName("5");
        mail.setY(nextY);
        root.addActor(mail);
        nextY += mail.getHeight() + rowGap;

        if (GameConfig.localeStyles.size() > 1) {
            // The language row ("1") only when there is more than one language; no own icon in the atlas.
            Group language = createRow(Assets.icEmail, LocalizedStrings.get("language"));
            language.setName("1");
            language.setY(nextY);
            root.addActor(language);
            nextY += language.getHeight() + rowGap;
        }
        Group theme = createRow(Assets.icRateUs, LocalizedStrings.get("theme"));
        theme.setName("6");
        theme.setY(nextY);
        root.addActor(theme);
        nextY += theme.getHeight() + rowGap;
        // Sounds is the top row, so nextY is not advanced after it.
        Group sounds = createRow(Assets.icSound, LocalizedStrings.get("sounds"));
        sounds.setName("2");
        sounds.setY(nextY);
        root.addActor(sounds);

        // This local shadows the field until it is assigned below; refresh later reads the field.
        ToggleMenu soundToggle = new ToggleMenu();
        soundToggle.setToggled(!GameSettings.muted);
        // The toggle sits at the row's right edge, inset by margin × innerRatio, and is centred
        // vertically.
        soundToggle.setX(sounds.getWidth() - soundToggle.getWidth() - margin * innerRatio);
        soundToggle.setY((sounds.getHeight() - soundToggle.getHeight()) * 0.5f);
        sounds.addActor(soundToggle);
        soundToggle.listener = new SoundToggleListener(this, soundToggle);
        this.soundToggle = soundToggle;
        soundToggle.setOrigin(Align.center);

        root.addActor(privacyLabel);
        root.addActor(creditsLabel);
    }

    /**
     * Restores the touchable state that the exit handler changes while the panel closes.
     */
    @Override
    public void onShown() {
        getStage().getRoot().setTouchable(1);
    }

    /**
     * Builds one row: a tinted background stretched to the row, an icon inset by margin ×
     * innerRatio, and a label after it, all centred vertically. The row gets buttonListener and
     * joins buttons. It is centred by a margin on each side; the caller sets its y and name and
     * adds it to the root.
     */
    public final Group createRow(TextureAtlas.AtlasRegion icon, String text) {
        Group row = new Group();
        row.setName(text);
        // With a root of 800 and margin 40, each row is 720 wide.
        row.setSize(root.getWidth() - margin * 2f, rowHeight);

        Image bg = new Image(Dimens.rect);
        bg.setName("bg");
        bg.setSize(row.getWidth(), row.getHeight());
        bg.getColor().set(ColorPalette.optionRowBackground);
        row.addActor(bg);

        Image iconImage = new Image(icon);
        iconImage.setOrigin(Align.center);
        iconImage.setX(margin * innerRatio);
        iconImage.setY((row.getHeight() - iconImage.getHeight()) * 0.5f);
        row.addActor(iconImage);

        Label label = new Label(text, labelStyle);
        label.setX(iconImage.getX() + iconImage.getWidth() + margin * innerRatio);
        label.setY((row.getHeight() - label.getHeight()) * 0.5f);
        row.addActor(label);

        row.addListener(buttonListener);
        row.setX(margin);
        buttons.add(row);
        return row;
    }

    /** Shows the kept sound setting on the toggle again for the next opening. */
    public void refresh() {
        soundToggle.setToggled(!GameSettings.muted);
    }

    /**
     * Restores input and resyncs the toggle with the stored sound setting.
     */
    @Override
    public void onHidden() {
        super.onHidden();
        getStage().getRoot().setTouchable(1);
        refresh();
    }
}
