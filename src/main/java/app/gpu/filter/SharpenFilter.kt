/*
 * Wraps a sharpen shader as a GPU filter whose sharpness uniform is set at construction and by
 * setSharpness.
 */
package app.gpu.filter

import app.gpu.filter.loader.LoaderFactory
import app.gpu.filter.uniform.UniformSetter

class SharpenFilter(sharpness:Float)
	:GpuAdjustFilter(SharpenShader()) {
		init {
			lazy{LoaderFactory.create(0f,100f,-2f,2f)}
			setSharpness(sharpness)
		}
		/**
		 * Writes the reciprocal of each dimension, so width 200 gives 0.005. A zero size gives
		 * Infinity.
		 */
		override fun onOutputSizeChanged(width:Int,height:Int) {UniformSetter.setFloat(this,1f/width,"imageWidthFactor");UniformSetter.setFloat(this,1f/height,"imageHeightFactor")}
		fun setSharpness(sharpness:Float) {UniformSetter.setFloat(this,sharpness,"sharpness")}
}
