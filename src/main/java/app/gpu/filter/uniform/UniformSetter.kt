/*
 * Stores a float under its uniform name; repeated names overwrite earlier values.
 */
package app.gpu.filter.uniform

import app.gpu.filter.GpuAdjustFilter

object UniformSetter {
	fun setFloat(filter: GpuAdjustFilter, value: Float, name: String) {
		filter.uniforms[name] = value
	}
}
