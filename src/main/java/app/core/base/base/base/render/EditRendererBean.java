package app.core.base.base.base.render;

/** The render settings of an edit (drawn by the GPU renderer). */
public class EditRendererBean {
}
