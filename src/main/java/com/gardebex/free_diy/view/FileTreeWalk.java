/*
 * Lazily walks a file tree as a Sequence<File>, with the direction fixed to bottom-up by the
 * constructor. Each iterator keeps a stack of nodes, one per directory still being walked.
 * computeNext asks the top node for its next file and pops nodes that are used up. It pushes a new
 * node for each subdirectory it meets, and it yields plain files and each node's own root. A root
 * that is a directory gets a direction-specific node, a plain file gets a SingleFileNode, and
 * anything else ends the walk at once.
 */
package com.gardebex.free_diy.view;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.io.FileWalkDirection;

public final class FileTreeWalk implements Sequence<File> {

    public final FileWalkDirection direction;
    public final File root;

    /**
     * Base for nodes that walk a directory. newNode returns one of its two subclasses.
     */
    public abstract static class DirNode extends FileNode {

        public DirNode(File file) {
            super(file);
        }
    }

    /**
     * The direction is set to BOTTOM_UP, so each directory is yielded after everything beneath it.
     */
    public FileTreeWalk(File file) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        this.root = file;
        this.direction = direction;
    }

    @Override
    public final Iterator<File> iterator() {
        // Each call builds a new iterator with its own stack, so the sequence can be walked again
        // and directories are listed anew.
        return new FileTreeIterator();
    }

    /**
     * nextFile returns the node's successive files and then null once it is used up. computeNext
     * relies on that null to pop the node.
     */
    public abstract static class FileNode {
        public final File root;

        public FileNode(File file) {
            Intrinsics.f(file, "root");
            this.root = file;
        }

        public abstract File nextFile();
    }

    public final class FileTreeIterator extends AbstractIterator<File> {
        public final ArrayDeque<FileNode> stack = new ArrayDeque<>();

        /**
         * The first node depends on what the root is on disk. A root that is neither a directory
         * nor a file leaves the stack empty and marks the iterator done.
         */
        public FileTreeIterator() {
            FileTreeWalk fileTreeWalk = FileTreeWalk.this;
            if (fileTreeWalk.root.isDirectory()) {
                this.stack.push(newNode(fileTreeWalk.root));
                return;
            }
            if (fileTreeWalk.root.isFile()) {
                File file = fileTreeWalk.root;
                Intrinsics.f(file, "rootFile");
                this.stack.push(new SingleFileNode(file));
            } else {
                done();
            }
        }

        @Override
        public final void computeNext() {
            File file;
            while (true) {
                ArrayDeque<FileNode> arrayDeque = this.stack;
                FileNode fileNode = arrayDeque.peek();
                if (fileNode == null) {
                    file = null;
                    break;
                }
                // A null result pops the used-up node and the loop retries with the parent. The
                // node's own root or any non-directory is yielded. Any other directory gets its
                // own node pushed, and the loop goes into it.
                File nextFile = fileNode.nextFile();
                if (nextFile == null) {
                    arrayDeque.pop();
                } else if (nextFile.equals(fileNode.root) || !nextFile.isDirectory()) {
                    file = nextFile;
                    break;
                } else if (arrayDeque.size() >= Integer.MAX_VALUE) {
                    // Depth limit reached: yield the directory without descending into it
                    FileTreeWalk.this.getClass();
                    file = nextFile;
                    break;
                } else {
                    arrayDeque.push(newNode(nextFile));
                }
            }
            // Only an empty stack leaves file null, which ends iteration. Otherwise the found file
            // becomes the next element.
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }

        /**
         * Ordinal 0 maps to a top-down node and ordinal 1 to a bottom-up node. Any other ordinal
         * throws.
         */
        public final DirNode newNode(File file) {
            int ordinal = FileTreeWalk.this.direction.ordinal();
            if (ordinal == 0) {
                return new TopDownDirNode(file);
            }
            if (ordinal == 1) {
                return new BottomUpDirNode(file);
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Lists its directory on the first call and returns the children one by one. Only after
         * them does it return the directory itself.
         */
        public final class BottomUpDirNode extends DirNode {
            public File[] children;
            public int index;
            public boolean listFailed;
            public boolean rootVisited;

            public BottomUpDirNode(File file) {
                super(file);
                Intrinsics.f(file, "rootDir");
            }

            @Override
            public final File nextFile() {
                boolean failed = this.listFailed;
                File file = this.root;
                // listFiles returns null when the directory cannot be read. listFailed stops
                // further attempts, and the node then yields only its root.
                if (!failed && this.children == null) {
                    FileTreeWalk.this.getClass();
                    File[] listFiles = file.listFiles();
                    this.children = listFiles;
                    if (listFiles == null) {
                        FileTreeWalk.this.getClass();
                        this.listFailed = true;
                    }
                }
                File[] files = this.children;
                if (files != null && this.index < files.length) {
                    Intrinsics.c(files);
                    int i = this.index;
                    this.index = i + 1;
                    return files[i];
                }
                // Example: a directory with children a and b returns a, b, then the directory,
                // then null.
                if (this.rootVisited) {
                    FileTreeWalk.this.getClass();
                    return null;
                }
                this.rootVisited = true;
                return file;
            }
        }

        /**
         * Yields its single file once and then null, so the walk of a plain-file root holds
         * exactly one element.
         */
        public final class SingleFileNode extends FileNode {
            public boolean visited;

            public SingleFileNode(File file) {
                super(file);
            }

            @Override
            public final File nextFile() {
                if (this.visited) {
                    return null;
                }
                this.visited = true;
                return this.root;
            }
        }

        /**
         * Returns the directory itself on the first call and lists its children only on the second
         * call, so a directory comes before its contents.
         */
        public final class TopDownDirNode extends DirNode {
            public File[] children;
            public int index;
            public boolean rootVisited;

            public TopDownDirNode(File file) {
                super(file);
                Intrinsics.f(file, "rootDir");
            }

            @Override
            public final File nextFile() {
                File file;
                boolean visited = this.rootVisited;
                File dir = this.root;
                if (visited) {
                    File[] files = this.children;
                    // After the last child the node reports it is used up, and computeNext pops
                    // it.
                    if (files != null && this.index >= files.length) {
                        FileTreeWalk.this.getClass();
                        return null;
                    }
                    // An unreadable or empty directory returns null right after its root, so the
                    // node is popped without yielding any child.
                    if (files == null) {
                        File[] listFiles = dir.listFiles();
                        this.children = listFiles;
                        if (listFiles == null) {
                            FileTreeWalk.this.getClass();
                        }
                        File[] listed = this.children;
                        if (listed == null || listed.length == 0) {
                            FileTreeWalk.this.getClass();
                            return null;
                        }
                    }
                    File[] current = this.children;
                    Intrinsics.c(current);
                    int i = this.index;
                    file = current[i];
                    this.index = i + 1;
                } else {
                    FileTreeWalk.this.getClass();
                    this.rootVisited = true;
                    file = dir;
                }
                return file;
            }
        }
    }
}
