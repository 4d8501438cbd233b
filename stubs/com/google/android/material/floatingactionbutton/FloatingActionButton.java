package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Stand-in for Material Components' FloatingActionButton: only the type that the code names.
 */
public class FloatingActionButton extends ImageButton {
    /**
     * Only a one-argument constructor, with none of Material's background, shape or elevation.
     */
    public FloatingActionButton(Context context) {
        super(context);
    }
}
