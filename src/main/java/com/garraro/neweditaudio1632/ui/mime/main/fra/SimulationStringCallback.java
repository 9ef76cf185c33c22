/*
 * Kotlin Function1 adapter that lets Kotlin-side code pass a selected beat name into a fragment's
 * onBeatNameSelected.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the received string to {@link SimulationOneFragment}.
 */
public final class SimulationStringCallback implements Function1 {
    public final SimulationOneFragment fragment;

    public SimulationStringCallback(SimulationOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts the untyped argument to String, so any other type throws ClassCastException. The
        // method returns null in every case.
        String name = (String) value;
        this.fragment.onBeatNameSelected(name);
        return null;
    }
}
