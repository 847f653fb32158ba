/*
 * Holds typed references to the views of the main_activity layout plus a bindable MainViewModel,
 * and offers static factories that inflate that layout or bind an existing view to it. Each
 * factory either uses the default DataBindingComponent from DataBindingUtil or takes one
 * explicitly. All of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.main_activity. A concrete subclass supplies setVm and the binding logic, while this
 * class only keeps the view references fixed in its constructor and the current view model.
 */
package ru.elnotor.webpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.elnotor.webpanel.R;
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel;

/**
 * Abstract, so setVm and the way each view reacts to the view model live in a subclass.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public final ImageView battery;
    public final View batteryLevel;
    public final TextView batteryLevelText;
    public final TextView batteryLevelTextLabel;
    public final ImageView batteryNoPower;
    public final ImageView buttonUp;
    public final TextView date;
    public final LinearLayout dateTime;
    public final ImageView ethernetNetwork;
    public final ImageView hideMenu;
    public final ConstraintLayout main;
    public final FrameLayout mainContainer;
    public final ConstraintLayout mainToolbar;
    public final ImageView menuBg;
    public final ImageView menuButton;
    public final FrameLayout menuButtonLayout;
    public final Flow menuFlow;
    public final ImageView mobileNetwork;
    public final ImageView networkDisabled;
    public final ImageView reset;
    public final FrameLayout screenshotLayout;
    public final TextView screenshotName;
    public final TextView settingsAdmin;
    public final TextView settingsNetwork;
    public final TextView settingsPage;
    public final TextView settingsPanel;
    public final TextView time;
    public final View topBound;
    public final ConstraintLayout topSheet;
    public final ImageView updateButton;
    public final ImageView user;
    public final FrameLayout userLayout;
    public final TextView userName;
    public final ImageView wifiNetwork;
    @Bindable
    protected MainViewModel mVm;

    /**
     * Left to the subclass; getVm only returns whatever that implementation stored in mVm.
     */
    public abstract void setVm(MainViewModel vm);

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can track; LoginFragmentBindingImpl, for comparison, passes 3 for its three LiveData. The
     * views are assigned to the public fields by position, so the argument order must match the
     * subclass's call.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView battery, View batteryLevel, TextView batteryLevelText, TextView batteryLevelTextLabel, ImageView batteryNoPower, ImageView buttonUp, TextView date, LinearLayout dateTime, ImageView ethernetNetwork, ImageView hideMenu, ConstraintLayout main, FrameLayout mainContainer, ConstraintLayout mainToolbar, ImageView menuBg, ImageView menuButton, FrameLayout menuButtonLayout, Flow menuFlow, ImageView mobileNetwork, ImageView networkDisabled, ImageView reset, FrameLayout screenshotLayout, TextView screenshotName, TextView settingsAdmin, TextView settingsNetwork, TextView settingsPage, TextView settingsPanel, TextView time, View topBound, ConstraintLayout topSheet, ImageView updateButton, ImageView user, FrameLayout userLayout, TextView userName, ImageView wifiNetwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battery = battery;
        this.batteryLevel = batteryLevel;
        this.batteryLevelText = batteryLevelText;
        this.batteryLevelTextLabel = batteryLevelTextLabel;
        this.batteryNoPower = batteryNoPower;
        this.buttonUp = buttonUp;
        this.date = date;
        this.dateTime = dateTime;
        this.ethernetNetwork = ethernetNetwork;
        this.hideMenu = hideMenu;
        this.main = main;
        this.mainContainer = mainContainer;
        this.mainToolbar = mainToolbar;
        this.menuBg = menuBg;
        this.menuButton = menuButton;
        this.menuButtonLayout = menuButtonLayout;
        this.menuFlow = menuFlow;
        this.mobileNetwork = mobileNetwork;
        this.networkDisabled = networkDisabled;
        this.reset = reset;
        this.screenshotLayout = screenshotLayout;
        this.screenshotName = screenshotName;
        this.settingsAdmin = settingsAdmin;
        this.settingsNetwork = settingsNetwork;
        this.settingsPage = settingsPage;
        this.settingsPanel = settingsPanel;
        this.time = time;
        this.topBound = topBound;
        this.topSheet = topSheet;
        this.updateButton = updateButton;
        this.user = user;
        this.userLayout = userLayout;
        this.userName = userName;
        this.wifiNetwork = wifiNetwork;
    }

    /**
     * Returns null until a view model has been stored.
     */
    public MainViewModel getVm() {
        return this.mVm;
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters,
     * following LayoutInflater's rules.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library mapping R.layout.main_activity to a subclass of this
        // type.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no container layout
     * parameters until it is added somewhere.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    /**
     * Wraps a view hierarchy already inflated from main_activity rather than inflating a new one.
     */
    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(View view, Object component) {
        // view must be the root of a main_activity hierarchy, since the library picks the binding
        // class by the layout id given here.
        return (MainActivityBinding) ViewDataBinding.bind(component, view, R.layout.main_activity);
    }
}
