/*
 * Single-method callback that takes the text of a toast to show.
 */
package com.quasanor.coronawars.utils;

public interface ToastInterface {

    void showToast(final String toast);
}
