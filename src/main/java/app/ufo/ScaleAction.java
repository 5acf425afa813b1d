/*
 * A MoveToAction that also scales its BlastEffect. Each update maps progress from 0 to 1 onto
 * startScale through endScale, so going from 0 to 2, half progress gives scale 1.
 */
package app.ufo;

import com.google.android.gms.internal.ads.SharedHelpers;

import gdx.scenes.scene2d.actions.MoveToAction;

public class ScaleAction extends MoveToAction
{
    public final BlastEffect effect;
    public final float startScale;
    public final float endScale;
    
    public ScaleAction(BlastEffect target, float startScale, float endScale)
    {
        this.effect = target;
        this.startScale = startScale;
        this.endScale = endScale;
    }
    
    @Override
    public void update(float progress)
    {
        super.update(progress);

        float scale = SharedHelpers.mapRange(progress, 0f, 1f, startScale, endScale);

        effect.setScale(scale);
    }
}
