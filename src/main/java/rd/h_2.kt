package rd

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

import androidx.compose.ui.graphics.colorspace.e_2

import kajabi.kajabiapp.activities.DialogListener

/** The shared progress dialog: a plain indeterminate ProgressBar, cancelable as asked. */
class h_2(
    context: Context,
    cancelable: Boolean,
    val listener: DialogListener?,
    colorSpace: e_2,
) : Dialog(context) {
    init {
        setCancelable(cancelable)
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
    }
}
