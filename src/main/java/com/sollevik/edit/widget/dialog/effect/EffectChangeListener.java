package com.sollevik.edit.widget.dialog.effect;

import java.util.List;

/**
 * What the effect panels report: EQ band values (10 + gain, empty for none), the voice style,
 * the sound field (1 = none) and the environment sample rate ("0" = none).
 */
public interface EffectChangeListener {
    void eqChange(List<String> values);

    void styleChange(int index);

    void soundFieldChange(int index);

    void environmentChange(String sampleRate);
}
