package app.graphics.util.buffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数据缓存仓库，管理着4个Buffer
 */
public final class FrameBufferPool {
    /**
     * 只在清除时回收的buffer
     */
    public FrameBuffer host2;
    /**
     * 未设置模式的buffer
     */
    public FrameBuffer label;
    /**
     * 模式为1的buffer
     */
    public FrameBuffer getCount;
    /**
     * 模式为0的buffer
     */
    public FrameBuffer author;
    /**
     * 获取哪个缓存使用的标志位
     */
    public int delegate;
    /**
     * 宽度
     */
    public int primary;
    /**
     * 高度
     */
    public int secondary;

    public FrameBufferPool(int width, int height) {
        this.primary = width;
        this.secondary = height;
    }

    /**
     * 重置使用的buffer
     */
    public final void resetDelegate() {
        // Selects the mode-1 buffer again without recycling anything.
        this.delegate = 0;
    }

    /**
     * 获取模式为1的buffer，不存在时创建
     */
    public final FrameBuffer getLabel() {
        if(this.getCount == null) {
            FrameBuffer buffer = new FrameBuffer(this.primary, this.secondary);
            this.getCount = buffer;
            if(buffer != null) {
                buffer.setMode(1);
            }
        }

        FrameBuffer result = this.getCount;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * 尺寸发生变化的时候，更新尺寸并清除数据
     */
    public final void setSize(int width, int height) {
        // The buffers are dropped only when the size really changes. The getters then recreate
        // them lazily at the new size.
        if(width != this.primary || height != this.secondary) {
            this.primary = width;
            this.secondary = height;
            this.clear();
        }
    }

    /**
     * 获取当前的buffer
     */
    public final FrameBuffer getCurrent() {
        // A flag of 0 selects the mode-1 buffer stored in getCount. Any other value selects the
        // mode-0 buffer in author.
        return this.delegate == 0?this.getLabel():this.getAuthor();
    }

    /**
     * 在两个buffer中来回切换
     */
    public final FrameBuffer toggle() {
        // Sets the flag before returning, so the buffer returned here is also what a following
        // getCurrent() returns. Two calls return to the starting buffer.
        if(this.delegate == 0) {
            this.delegate = 1;
            return this.getAuthor();
        } else {
            this.delegate = 0;
            return this.getLabel();
        }
    }

    /**
     * 获取模式为0的buffer，不存在时创建
     */
    public final FrameBuffer getAuthor() {
        if(this.author == null) {
            FrameBuffer
                buffer = new FrameBuffer(this.primary, this.secondary);
            this.author = buffer;
            if(buffer != null) {
                buffer.setMode(0);
            }
        }

        FrameBuffer result = this.author;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * 回收并清空所有buffer
     */
    public final void clear() {
        // Each field is nulled after recycling, so the next getter allocates a fresh buffer.
        if(this.label != null) {
            this.label.recycle();
        }

        this.label = null;
        if(this.host2 != null) {
            this.host2.recycle();
        }

        this.host2 = null;
        if(this.author != null) {
            this.author.recycle();
        }

        this.author = null;
        if(this.getCount != null) {
            this.getCount.recycle();
        }

        this.getCount = null;
    }

    /**
     * 获取未设置模式的buffer，不存在时创建
     */
    public final FrameBuffer getHost2() {
        // This fills the label field. host2 is never created here; clear() only recycles and nulls
        // it.
        if(this.label == null) {
            this.label = new FrameBuffer(this.primary, this.secondary);
        }

        FrameBuffer result = this.label;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
