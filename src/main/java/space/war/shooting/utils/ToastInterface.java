/*
 * Declares one callback that takes the text of a short message.
 */
package space.war.shooting.utils;

public interface ToastInterface {
    void showToast(String text);
}
