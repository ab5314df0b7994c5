/*
 * Supplies a GLSL ES fragment shader in which the top texture decides, channel by channel, whether
 * to lighten or darken the bottom one, and then fades the result over the bottom by uIntensity.
 * Like the other blends, the class keeps only final strings, and its three overrides return them
 * unchanged.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Pin light blend of the top texture over the bottom one.
 */
public final class PinLightBlend extends BaseShaderFilter {
  /**
   * Holds the simple class name, computed per instance.
   */
  public final String labelText = PinLightBlend.class.getSimpleName();
  public final String hint = "PinLightBlend";
  /**
   * Below a top alpha of 0.003 the bottom passes through. Otherwise each channel compares 2 * top
   * against top.a. If it is above, the value is max(bottom * top.a, bottom.a * (2 * top - top.a));
   * if not, it is min(bottom * top.a, bottom.a * 2 * top). Example with both alphas 1: top 0.8 and
   * bottom 0.3 give max(0.3, 0.6) = 0.6, and top 0.2 and bottom 0.7 give min(0.7, 0.4) = 0.4. The
   * results are clamped to [0, top.a] before the uncovered-alpha terms are added. Alpha stays at
   * bottom.a.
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
                              "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                              "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                              "                    \n" +
                              "                    if (0.003 > top.a) {\n" +
                              "                        gl_FragColor = bottom;\n" +
                              "                        return;\n" +
                              "                    }\n" +
                              "                      \n" +
                              "                    highp float r;\n" +
                              "                    if (2.0*top.r > top.a) {\n" +
                              "                        r = max(bottom.r*top.a, bottom.a*(2.0*top.r - top.a));\n" +
                              "                    } else {\n" +
                              "                        r = min(bottom.r*top.a, bottom.a*(2.0*top.r));\n" +
                              "                    }\n" +
                              "                    highp float g;\n" +
                              "                    if (2.0*top.g > top.a) {\n" +
                              "                        g = max(bottom.g*top.a, bottom.a*(2.0*top.g - top.a));\n" +
                              "                    } else {\n" +
                              "                        g = min(bottom.g*top.a, bottom.a*(2.0*top.g));\n" +
                              "                    }\n" +
                              "                    highp float b;\n" +
                              "                    if (2.0*top.b > top.a) {\n" +
                              "                        b = max(bottom.b*top.a, bottom.a*(2.0*top.b - top.a));\n" +
                              "                    } else {\n" +
                              "                        b = min(bottom.b*top.a, bottom.a*(2.0*top.b));\n" +
                              "                    }\n" +
                              "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(top.a)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                              "                    vec4 blend = vec4(rgb, bottom.a);\n" +
                              "\n" +
                              "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                              "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                              "                            \n" +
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

  /**
   * Returns the shader text above; because the field is final, every call gets the same string
   * reference.
   */
  @Override
  public String getFragmentShader() {
    return flag;
  }
}
