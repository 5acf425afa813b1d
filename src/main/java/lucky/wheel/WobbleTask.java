package lucky.wheel;

import d3.m_2;
import d3.p_2;

/**
 * Queues two endless loops on target: one moving between startAngle and endAngle, and one of
 * delay, fade, delay, fade.
 */
public class WobbleTask implements Runnable {
    public final e3.e_2 target;
    public final float startAngle;
    public final float endAngle;
    public WobbleTask(LuckyWheelDialog dialog, e3.e_2 target, float start, float end) {
        this.target = target;
        this.startAngle = start;
        this.endAngle = end;
    }

    @Override public void run() {
        // swing back and forth forever
        float firstDuration = z2.d_2.h(2f,3f);
        m_2 toStart = e.b_2.a(m_2.class);
        toStart.C = startAngle;
        toStart.w = firstDuration;
        toStart.y = null;
        float secondDuration = z2.d_2.h(2f,3f);
        m_2 toEnd = e.b_2.a(m_2.class);
        toEnd.C = endAngle;
        toEnd.w = secondDuration;
        toEnd.y = null;
        target.A(e.b_2.g(e.b_2.p(toStart, toEnd)));

        // blink forever
        d3.d_2 firstDelay = e.b_2.d(z2.d_2.h(0.5f,1.5f));
        c3.a_2 fadeOut = e.b_2.f(0.5f);
        d3.d_2 secondDelay = e.b_2.d(z2.d_2.h(0.5f,1f));
        c3.a_2 fadeIn = e.b_2.b(z2.d_2.h(0.4f,0.8f),0.5f,null);
        // The blink sequence is built by hand, and each child is given blink.t whenever blink
        // already has one.
        p_2 blink = e.b_2.a(p_2.class);
        blink.w.e(firstDelay);
        if( blink.t != null ) firstDelay.c(blink.t);
        blink.w.e(fadeOut);
        if( blink.t != null ) fadeOut.c(blink.t);
        blink.w.e(secondDelay);
        if( blink.t != null ) secondDelay.c(blink.t);
        blink.w.e(fadeIn);
        if( blink.t != null ) fadeIn.c(blink.t);
        target.A(e.b_2.g(blink));
    }
}
