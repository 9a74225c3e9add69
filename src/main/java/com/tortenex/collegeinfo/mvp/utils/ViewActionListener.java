package com.tortenex.collegeinfo.mvp.utils;

import android.view.View;

/**
 * Interface for a class which listens to a view for actions.
 */
public interface ViewActionListener {

    /**
     * Three callbacks for different actions on the same view; the shown code does not fix which
     * action maps to which.
     */
    public void onActionPrimary(View view);

    public void onActionSecondary(View view);

    public void onActionTertiary(View view);

}
