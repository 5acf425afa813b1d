/*
 * Marks a type as animatable; it adds nothing beyond Disposable's dispose contract.
 */
package animation;

import com.badlogic.gdx.utils.Disposable;

public interface Animatable extends Disposable {
}
