/*
 * Single-method callback that receives an EffectEvent together with an int.
 */
package unnamed;

public interface ItemAction {
    void accept(EffectEvent event, int i);
}
