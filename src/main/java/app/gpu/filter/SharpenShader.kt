package app.gpu.filter

/** Shader holder of the sharpen filter. */
class SharpenShader
