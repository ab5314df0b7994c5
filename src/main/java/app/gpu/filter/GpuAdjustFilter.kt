package app.gpu.filter

/**
 * A GPU adjust filter over its shader holder. It keeps the float uniforms set on it by name,
 * for the renderer to upload.
 */
open class GpuAdjustFilter(val holder: Any) {
	val uniforms = HashMap<String, Float>()

	open fun onOutputSizeChanged(width: Int, height: Int) {}
}
