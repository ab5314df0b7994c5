package app.gpu.filter.uniform

import app.gpu.filter.AdContainer

object UniformSetter {
	fun setFloat(filter: AdContainer, value: Float, name: String) {
		filter.uniforms[name] = value
	}
}
