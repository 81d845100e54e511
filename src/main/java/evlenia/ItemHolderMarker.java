package evlenia;

/** Marks the item holders of the list adapters. */
public interface ItemHolderMarker {
}
