// Stand-in for org.mozilla.geckoview.Autocomplete (GeckoView browser engine, not served): only the login option types the prompt delegate names.
package org.mozilla.geckoview;

public class Autocomplete {
    public static class LoginSaveOption {
    }

    public static class LoginSelectOption {
    }
}
