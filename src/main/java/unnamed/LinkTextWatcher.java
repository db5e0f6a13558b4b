package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Watches the home link box: the clear button shows only while there is text to clear. */
public final class LinkTextWatcher implements TextWatcher {
    public final HomeFragment fragment;
    public final int kind;

    public LinkTextWatcher(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        fragment.binding.clearLink.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
