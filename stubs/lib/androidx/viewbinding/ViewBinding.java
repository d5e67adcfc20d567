// Stand-in for androidx.viewbinding.ViewBinding (the artifact is not served here): the one member
// the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
