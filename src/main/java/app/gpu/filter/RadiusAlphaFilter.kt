/*
 * Wraps a radius-alpha shader as a GPU filter with two float uniforms, innerRadius and alpha, each
 * set at construction and again by its own setter.
 */
package app.gpu.filter

import app.gpu.filter.loader.LoaderFactory
import app.gpu.filter.uniform.UniformSetter

class RadiusAlphaFilter(innerRadius:Float, alpha:Float) :GpuAdjustFilter(RadiusAlphaShader()) {
	init {
		lazy{LoaderFactory.create(0f, 100f, 0.4f, 0.8f)}
		lazy{LoaderFactory.create(0f,100f,0.5f,1f)}
		setInnerRadius(innerRadius)
		setAlpha(alpha)
	}
	/**
	 * The value is handed over as given, with no clamping here.
	 */
	fun setInnerRadius(innerRadius:Float) {UniformSetter.setFloat(this, innerRadius, "innerRadius")}
	fun setAlpha(alpha:Float) {UniformSetter.setFloat(this, alpha, "alpha")}
}
