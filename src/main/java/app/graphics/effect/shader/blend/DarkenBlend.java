/*
 * Supplies a GLSL ES fragment shader that keeps the darker of the two textures in each channel,
 * weighted by both alphas, and then fades that over the bottom texture by uIntensity. The class
 * holds only final strings, and its three overrides return them unchanged.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Darken blend of the top texture over the bottom one.
 */
public final class DarkenBlend extends BaseShaderFilter {
  /**
   * Evaluates to the simple class name when the instance is built.
   */
  public final String labelText = DarkenBlend.class.getSimpleName();
  public final String hint = "DarkenBlend";
  /**
   * The two samples are read at lowp, while the other blends here use mediump. When the top alpha
   * is under 0.003, bottom passes through. Otherwise each channel is min(top * bottom.a, bottom *
   * top.a) + top * (1 - bottom.a) + bottom * (1 - top.a), and alpha is kept at bottom.a. Example:
   * bottom 0.7 at alpha 1 and top 0.3 at alpha 0.5 give min(0.3, 0.35) + 0 + 0.7 * 0.5 = 0.65. A
   * uIntensity of 0 returns bottom and 1 returns the blend, and the result is clamped to [0, 1].
   */
  public final String flag = "" +
                              "\n" +
                              "                precision mediump float;\n" +
                              "                \n" +
                              "                varying highp vec2 vTextureCoord0;\n" +
                              "                varying highp vec2 vTextureCoord1;\n" +
                              "    \n" +
                              "                uniform sampler2D uTexture0;\n" +
                              "                uniform sampler2D uTexture1;\n" +
                              "     \n" +
                              "                uniform float uIntensity;\n" +
                              "     \n" +
                              "                void main()\n" +
                              "                {\n" +
                              "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                              "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                              "        \n" +
                              "                    if (0.003 > top.a) {\n" +
                              "                        gl_FragColor = bottom;\n" +
                              "                        return;\n" +
                              "                    }\n" +
                              "                            \n" +
                              "                    vec4 blend = vec4(min(top.rgb * bottom.a, bottom.rgb * top.a) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
                              "                \n" +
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
