/*
 * Controls the on-screen keyboard for an EditText. hideSoftInput keeps the field from raising the
 * keyboard when focused; showSoftInput asks the input method to show it now.
 */
package com.garraro.neweditaudio1632.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus, API 14 and 15 setSoftInputShownOnFocus;
        // anything lower leaves methodName null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            //4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // Without either method, TYPE_NULL input type is the only way used here to stop the
            // keyboard.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // Looks the method up by name and calls it with false, so the field keeps its
                // normal input type while focus no longer opens the keyboard.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // If the lookup or call throws, it falls back to TYPE_NULL.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
