/*
 * Lists four display states: loading, empty, error and content.
 */
package evlenia;

public enum ViewState2 {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
