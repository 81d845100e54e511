/*
 * Walks a tree described only by getChildren, offering lazy pre-order, post-order and
 * breadth-first traversals. The deprecated traversal methods return views whose iterator() starts
 * a fresh walk from the same root on each call. using() builds a traverser from a children
 * function. Each iterator keeps its own stack or queue, so several walks can run over one
 * traverser at once.
 */
package evlenia;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;

@Annotation1
@Deprecated
@TraversalMarker
@Annotation2
public abstract class TreeTraverser<T> {
    public abstract Iterable<T> getChildren(T t);

    @Deprecated
    public static <T> TreeTraverser<T> using(final Function<T, ? extends Iterable<T>> nodeToChildren) {
        Preconditions3.checkNotNull(nodeToChildren);
        return new TreeTraverser<T>(){

            @Override
            public Iterable<T> getChildren(T node) {
                // The raw cast lets a function returning any Iterable subtype serve as the
                // children source.
                return (Iterable)nodeToChildren.apply(node);
            }
        };
    }
    @Deprecated
    public final TraversalView<T> preOrderTraversal(final T root) {
        Preconditions3.checkNotNull(root);
        return new TraversalView<T>(){

            @Override
            public BaseIterator<T> iterator() {
                return TreeTraverser.this.preOrderIterator(root);
            }
        };
    }
    @Deprecated
    public final TraversalView<T> breadthFirstTraversal(final T root) {
        Preconditions3.checkNotNull(root);
        return new TraversalView<T>(){

            @Override
            public BaseIterator<T> iterator() {
                return new BreadthFirstIterator(root);
            }
        };
    }
    @Deprecated
    public final TraversalView<T> postOrderTraversal(final T root) {
        Preconditions3.checkNotNull(root);
        return new TraversalView<T>(){

            @Override
            public BaseIterator<T> iterator() {
                return TreeTraverser.this.postOrderIterator(root);
            }
        };
    }

    public BaseIterator<T> preOrderIterator(T root) {
        return new PreOrderIterator(root);
    }

    public BaseIterator<T> postOrderIterator(T root) {
        return new PostOrderIterator(root);
    }

    public final class PostOrderIterator
            extends LazyIterator<T> {
        public final ArrayDeque<Frame<T>> stack;

        public PostOrderIterator(T root) {
            this.stack = new ArrayDeque();
            this.stack.addLast(this.newNode(root));
        }

        @Nullable2
        @Override
        public T computeNext() {
            // Each pass descends into the next unvisited child of the top frame, and a frame is
            // returned only once its children are exhausted. For A with children B(D) and C, the
            // order is D, B, C, A.
            while (!this.stack.isEmpty()) {
                Frame<T> top = this.stack.getLast();
                if (top.iterator.hasNext()) {
                    T child = top.iterator.next();
                    this.stack.addLast(this.newNode(child));
                    continue;
                }
                this.stack.removeLast();
                return top.value;
            }
            return this.endOfData();
        }

        public final Frame<T> newNode(T value) {
            // A node's children are fetched once, when its frame is created.
            return new Frame<T>(value, (Iterator<T>) TreeTraverser.this.getChildren(value).iterator());
        }
    }

    /**
     * Pairs a node with the iterator over its remaining children; both must be non-null.
     */
    public static final class Frame<T> {
        public final T value;
        public final Iterator<T> iterator;

        public Frame(T value, Iterator<T> iterator) {
            this.value = Preconditions3.checkNotNull(value);
            this.iterator = Preconditions3.checkNotNull(iterator);
        }
    }

    public final class PreOrderIterator
            extends BaseIterator<T> {
        public final Deque<Iterator<T>> stack = new ArrayDeque<>();

        public PreOrderIterator(T root) {
            this.stack.addLast(IteratorUtil.singletonOf(Preconditions3.checkNotNull(root)));
        }

        @Override
        public boolean hasNext() {
            return !this.stack.isEmpty();
        }

        @Override
        public T next() {
            // The stack holds only child iterators that still have elements: an exhausted one is
            // popped before children are pushed, and calling next on an empty stack fails in
            // getLast.
            Iterator<T> itr = this.stack.getLast();
            // Null children are rejected here instead of being returned.
            T result = Preconditions3.checkNotNull(itr.next());
            if (!itr.hasNext()) {
                this.stack.removeLast();
            }
            // For A with children B(D) and C this yields A, B, D, C, because B's child iterator
            // sits above the one still holding C.
            Iterator<T> childItr = TreeTraverser.this.getChildren(result).iterator();
            if (childItr.hasNext()) {
                this.stack.addLast(childItr);
            }
            return result;
        }
    }

    public final class BreadthFirstIterator
            extends BaseIterator<T>
            implements PeekableIterator<T> {
        public final Queue<T> queue = new ArrayDeque<>();

        public BreadthFirstIterator(T root) {
            this.queue.add(root);
        }

        @Override
        public boolean hasNext() {
            return !this.queue.isEmpty();
        }

        @Override
        public T next() {
            // Children join the back of the queue, so for A with children B(D) and C the order is
            // A, B, C, D; remove throws on an empty queue.
            T current = this.queue.remove();
            IterableUtil.addAll(this.queue, (Iterable)TreeTraverser.this.getChildren(current));
            return current;
        }

        @Override
        public T peek() {
            // Returns the next node without consuming it; element throws NoSuchElementException
            // when the queue is empty.
            return this.queue.element();
        }
    }

}
