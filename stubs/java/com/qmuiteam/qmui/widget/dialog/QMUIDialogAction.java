// Replacement for QMUI Android's QMUIDialogAction (not served in a fitting version): the members
// this app calls.
package com.qmuiteam.qmui.widget.dialog;

/**
 * A button of a {@link QMUIDialog}: its text and what a click does.
 */
public class QMUIDialogAction {

    final CharSequence text;
    final ActionListener listener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public interface ActionListener {
        /** {@code index} is the action's place among the dialog's actions. */
        void onClick(QMUIDialog dialog, int index);
    }
}
