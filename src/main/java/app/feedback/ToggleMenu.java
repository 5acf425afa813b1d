package app.feedback;

import app.util.ActionFactory;
import d3.p_2;
import game.screen.DeltaScaler;
import app.assets.Assets;

public class ToggleMenu extends c3.e_2 {
    public c3.d_2 listener;
    public e3.e_2 onButton;
    public e3.e_2 offButton;
    public e3.f_2 slider;

    public ToggleMenu() {
        y = "toggle";

        c3.b_2 backGround = new e3.e_2(Assets.toggleBackground);
        backGround.y = "toggle";
        k0(backGround);
        backGround.z = 2;

        c0(backGround.E, backGround.F);

        e3.e_2 onButton = this.onButton = new e3.e_2(Assets.toggleOn);
        onButton.y = "toggle";
        DeltaScaler.place(E, onButton.E, 0.5f, onButton);
        onButton.g0((F - onButton.F) * 0.5f);
        onButton.z = 2;
        k0(onButton);

        e3.e_2 offButton = this.offButton = new e3.e_2(Assets.toggleOff);
        offButton.y = "toggle";
        DeltaScaler.place(E, offButton.E, 0.5f, offButton);
        offButton.g0((F - offButton.F) * 0.5f);
        offButton.L.e(l2.a_2.E);
        offButton.z = 2;
        k0(offButton);

        slider = new e3.f_2(new f3.m_2(Assets.toggleKnob),
                new f3.m_2(Assets.toggleKnobDown));
        slider.y = "toggle";
        // 0.45 rather than 0.5 sets the knob slightly below center.
        slider.g0((F - slider.F) * 0.45f);

        k0(slider);

        // Must come after the slider is created, because setToggled positions it.
        setToggled(true);

        slider.B(new f3.d_2() {
            @Override
            public void b(f3.d_2.a_2 event, c3.b_2 actor) {
                // Set to 2 for the slide. ToggleMenuTask sets it back to 1 when the slide ends.
                ToggleMenu.this.t_3.w.z = 2;
                float sliderX;
                // State is read from onButton's alpha being exactly 1. A click during an
                // unfinished fade therefore takes the else branch.
                if (onButton.L.d == 1) {
                    onButton.A(ActionFactory.fadeOut(0.25f));
                    offButton.A(ActionFactory.fadeIn(0.25f));
                    // The knob's two positions mirror each other. With a width of 200 and a knob
                    // of 60, it sits at 10 when on and 130 when off.
                    sliderX = ToggleMenu.this.E * 0.95f - slider.E;
                } else {
                    offButton.A(ActionFactory.fadeOut(0.25f));
                    onButton.A(ActionFactory.fadeIn(0.25f));
                    sliderX = ToggleMenu.this.E * 0.05f;
                }
                d3.h_2 action = ActionFactory.moveTo(sliderX, slider.D, 0.25f, f8.e_2.smooth);
                d3.n_2 add = new d3.n_2();
                // The listener is called only after the knob finishes moving.
                add.w = new ToggleMenuTask(ToggleMenu.this);
                slider.A(new p_2(action, add));
            }
        });
    }

    public void setToggled(boolean on) {
        if (on) {
            slider.f0(E * 0.05f);
            offButton.L.d = 0;
            onButton.L.d = 1;
        } else {
            slider.f0(E * 0.95f - slider.E);
            onButton.L.d = 0;
            offButton.L.d = 1;
        }
    }

    /**
     * Stores one listener instead of attaching it, so only the last one registered is kept.
     */
    @Override
    public boolean B(c3.d_2 listener) {
        this.listener = listener;
        return true;
    }
}
