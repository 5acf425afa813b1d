package app.ufo;

import com.google.android.gms.internal.ads.g5_2;

import resources.Keys;
import app.data.SaveData;
import game.screen.GameScreen;
import ads.Dimens;

import d3.o_2;
import d3.p_2;

import animation.TextureRegion;

/**
 * Shows the bomb move count. mode holds the last value set, which activate and showBadge also save
 * as bomb moves.
 */
public class CounterActor extends c3.e_2
{
    public e3.e_2 background;
    public e3.h_2 countLabel;
    public Keys assets;
    public e3.e_2 indicator;
    public e3.e_2 badge;
    
    public float wobbleTime;
    public GameStage linkedCell;
    
    public Runnable onAnimationEnd;
    public animation.Animation<TextureRegion> frameAnimation;
    public boolean animating;
    public float elapsed;
    public int mode;
    public boolean locked;
    public GameScreen screen;
    public float normalScale;
    public float highlightScale;
    
    public CounterActor(GameScreen cartoonScreen)
    {
    	super();
        screen = cartoonScreen;
        assets = cartoonScreen.game.assets;
        background = new e3.e_2(Dimens.bgPanel);
        
        float cellWidth = background.E;

        // The height is 72% of the background, so a 100-high background gives 72.
        float cellHeight = background.F * 0.72f;
        c0(cellWidth, cellHeight);
        G = E * 0.5f;
        H = F * 0.5f;
        k0(background);

        e3.h_2.a_2 countLabelStyle = new e3.h_2.a_2(assets.d(Keys.FONT, m2.c_2.class), l2.a_2.e_4);

        countLabel = new e3.h_2("", countLabelStyle);

        countLabel.W(12);
        countLabel.m0(12, 12);

        k0(countLabel);

        z = 2;
        
        // Each frame lasts 1/30 s.
        frameAnimation = new animation.Animation<>(0.033333f, Dimens.explosionFrames);
        frameAnimation.playMode = 1;
    }
    
    public void updateCountLabel(int value)
    {
        countLabel.q0(value);
        
        // labelLayout is returned through g3.l_2.a once its width has been read.
        m2.f_2 labelLayout = g3.l_2.c(m2.f_2.class);
        
        labelLayout.c(countLabel.O.a, Integer.toString(value));
        
        LayoutUtils.setScaledX(E, labelLayout.w, 0.5f, countLabel);
        
        countLabel.g0(F * 0.25f);
        
        g3.l_2.a(labelLayout);
    }
    
    /**
     * The pulse runs only for a positive value. showIndicator acts only at mode 1, and any value
     * above 1 hides the indicator again.
     */
    public void activate(int value)
    {
        mode = value;
        updateCountLabel(value);
        a0(normalScale);

        countLabel.C();
        c3.b_2 label = countLabel;
        label.L.e(l2.a_2.e_4);
        
        SaveData.setBombMoves(value);
        
        showIndicator();
        
        resetIdle();
        
        if (value > 0)
        {
            z2.c_2.p_2 interpolation = z2.c_2.d;
            o_2 pulseOut = e.b_2.o(highlightScale, normalScale, 1.3f, interpolation);
            o_2 pulseIn = e.b_2.o(normalScale, highlightScale, 1.3f, interpolation);

            A(e.b_2.g(e.b_2.p(pulseOut, pulseIn)));
        }
        
        if (value > 1)
        {
            c3.b_2 currentIndicator = indicator;
            
            if (currentIndicator != null)
            {
                currentIndicator.A = false;
            }
        }
    }
    
    public void setMovesLeft(int value)
    {
        activate(value);
    }

    public void setCountdown(int value)
    {
        showBadge(value);
    }

    public final void resetIdle()
    {
        if (mode == 0)
        {
            C();
            countLabel.C();
            c3.b_2 label = countLabel;
            label.L.e(l2.a_2.e_4);
            a0(normalScale);
        }
    }
    
    @Override
    public void F(m2.b_2 batch, float parentAlpha)
    {
        super.F(batch, parentAlpha);
        
        c3.b_2 currentBadge = badge;
        
        if (currentBadge != null && currentBadge.A)
        {
            // wobbleTime adds up frame time, and the 4x factor reaches 1 at 0.25 s. From 0.5 s the
            // badge fades; at 1 s it hides and the timer restarts.
            float time = wobbleTime + ((i2.k_2) e.m_2.b).i;
            wobbleTime = time;
            
            float scale = 4.0f * time;
            
            currentBadge.b0(1.0f / I * scale, 1.0f / J * scale);
            
            if (time > 0.499f)
            { 
                badge.L.d = g5_2.a(time, 0.5f, 1.0f, 1.0f, 0.0f);
            }
            
            if (wobbleTime >= 1f)
            {
                badge.A = false;
                wobbleTime = 0;
            }
        }
        
        // While animating, onAnimationEnd must be non-null. Frames are drawn at 3x and centred, so
        // a 32-wide frame becomes 96.
        if (animating)
        {
            float time = elapsed += ((i2.k_2) e.m_2.b).i;

            TextureRegion frame = frameAnimation.b(time, false);
            
            int frameWidth = frame.regionWidth;
            float posX = E * I * 0.5f + (C - frameWidth * 3f * 0.5f);
            int frameHeight = frame.regionHeight;
            float posY = F * J * 0.5f + (D - frameHeight * 3f * 0.5f);

            batch.e(frame, posX, posY, frameWidth * 3f, 3f * frameHeight);
            
            if (frameAnimation.d(elapsed))
            {
                // Cleared before the callback, so the callback can start the animation again.
                animating = false;
                onAnimationEnd.run();
            }
        }
    }

    /**
     * Acts only at mode 1. The indicator is created once and shown again after that. The label
     * colour cycles, 1 s each way.
     */
    public final void showIndicator()
    {
        if (mode == 1)
        {
            if (indicator == null)
            {
                indicator = new e3.e_2(Dimens.indicator);
                c3.b_2 panel = background;
                indicator.f0(panel.E * panel.I * 0.7f);
                c3.b_2 newIndicator = indicator;
                newIndicator.g0(panel.F * panel.J - newIndicator.F * 0.5f);
                k0(indicator);
            }
            else
            {
                indicator.A = true;
            }
            
            d3.b_2 fadeOut = e.b_2.c(l2.a_2.E, 1f);
            d3.b_2 fadeIn = e.b_2.c(l2.a_2.e_4, 1f);
            
            countLabel.A(e.b_2.g(new p_2(fadeOut, fadeIn)));
        }
    }
    
    public void showBadge(int value)
    {
        mode = value;
        
        updateCountLabel(value);
        
        SaveData.setBombMoves(value);
        
        // The badge is created once. Each call re-centres it on G and H and restarts its fade.
        if (badge == null)
        {
            badge = new e3.e_2(Dimens.badge);
            badge.W(1);
            k0(badge);
        }
        
        c3.b_2 currentBadge = badge;
        currentBadge.f0(G - currentBadge.E * 0.5f);
        currentBadge.g0(H - currentBadge.F * 0.5f);
        badge.A = true;
        
        showIndicator();
        
        resetIdle();
        
    }
}
