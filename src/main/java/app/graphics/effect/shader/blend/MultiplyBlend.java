/*
 * Supplies a GLSL ES fragment shader that multiplies the two textures, running alpha as well as
 * colour through the blend formula, and fades the product over the bottom texture by uIntensity.
 * The class holds only final strings, which its overrides return.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Multiply blend of the top texture over the bottom one.
 */
public final class MultiplyBlend extends BaseShaderFilter {
  /**
   * Set to the simple class name when the object is created.
   */
  public final String labelText = MultiplyBlend.class.getSimpleName();
  public final String hint = "MultiplyBlend";
  /**
   * This shader works on whole vec4s, so the blend's alpha is bottom.a * top.a + top.a * (1 -
   * bottom.a) + bottom.a * (1 - top.a) rather than bottom.a. Example: with both alphas at 0.5 this
   * gives 0.25 + 0.25 + 0.25 = 0.75. With both alphas at 1, colours 0.5 and 0.4 give 0.2. A top
   * alpha under 0.003 still returns bottom, and the mix result is clamped to [0, 1].
   */
  public final String flag = "" +
                              "\n" +
                              "                precision mediump float;\n" +
                              "                \n" +
                              "                uniform sampler2D uTexture0;\n" +
                              "                uniform sampler2D uTexture1;\n" +
                              "    \n" +
                              "                varying highp vec2 vTextureCoord0;\n" +
                              "                varying highp vec2 vTextureCoord1;\n" +
                              "    \n" +
                              "                uniform float uIntensity;\n" +
                              "    \n" +
                              "                void main()\n" +
                              "                {\n" +
                              "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                              "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                              "\n" +
                              "                    if (0.003 > top.a) {\n" +
                              "                        gl_FragColor = bottom;\n" +
                              "                        return;\n" +
                              "                    }\n" +
                              "                                \n" +
                              "                    vec4 blend = bottom*top + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
                              "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                              "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                              "                    \n" +
                              "                    gl_FragColor = final;\n" +
                              "                }\n" +
                              "                ";

  @Override
  public String getLabelText() {
    return labelText;
  }

  @Override
  public String getHint() {
    return hint;
  }

  @Override
  public String getFragmentShader() {
    return flag;
  }
}
