/*
 * Supplies a GLSL ES fragment shader, as a Java string, that blends a top texture over a bottom
 * texture with a darker-color rule, along with two naming strings, through the three getters that
 * override ShaderEffect. The shader samples uTexture0 as bottom and uTexture1 as top and builds a
 * blended color. It then uses uIntensity to mix from bottom (0.0) toward that blend (1.0) and
 * clamps the result to [0,1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class DarkerColorBlend extends ShaderEffect {

    /**
     * Set when each instance is built; because the class is final, getSimpleName always yields
     * "DarkerColorBlend", the same text as hint.
     */
    public final String labelText = getClass().getSimpleName();
    public final String hint = "DarkerColorBlend";

    /**
     * blend takes top.rgb only when the top's weighted luminance is strictly less than the
     * bottom's, so ties keep bottom. Example: a pure green bottom (0.7152) under a pure red top
     * (0.2126) yields red. Alpha stays bottom.a. If the top alpha is under 0.003, the shader
     * returns bottom before any comparison.
     */
    public final String flag = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                      \n" +
            "                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n" +
            "                    vec4 blend = bottom;\n" +
            "                    if (dot(bottom.rgb, lum)>dot(top.rgb, lum)) {\n" +
            "                        blend.rgb = top.rgb;\n" +
            "                    }\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * The comparison uses one weighted sum per pixel, so all three color channels switch to top
     * together rather than channel by channel. For example, uIntensity 0.5 with bottom 0.8 and a
     * chosen top of 0.2 gives 0.5, and uIntensity 1.5 with bottom 0.2 and blend 0.8 gives 1.1,
     * which the clamp cuts to 1.0.
     */
    @Override
    public final String getFlag() {
        return flag;
    }

    @Override
    public final String getHint() {
        return hint;
    }

    @Override
    public final String getLabelText() {
        return labelText;
    }
}
