/*
 * Supplies the GLSL fragment shader source for a linear light blend of a top texture (uTexture1)
 * over a bottom texture (uTexture0), with two identifying strings, through three getters
 * overriding BlendBase. The constructor assigns all final fields once, and the getters return them
 * unchanged. The shader skips top texels with alpha below 0.003. It clamps the blended color,
 * keeps the bottom alpha, mixes with the bottom by uIntensity and clamps again.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendBase;

/**
 * Linear light blend: bottom color + 2 * top color - top alpha, clamped to [0, 1].
 */
public final class LinearLightBlend extends BlendBase {

    /**
     * Taken from the class's simple name at field initialization.
     */
    public final String labelText = LinearLightBlend.class.getSimpleName();
    public final String hint;
    public final String flag;

    public LinearLightBlend() {
        super();
        this.hint = "LinearLightBlend";
        // Opaque example with bottom.r 0.5: top.r 0.25 gives 0.5 + 0.5 - 1 = 0, and top.r 0.75
        // gives 0.5 + 1.5 - 1 = 1.0. An opaque top of 0.5 leaves the bottom unchanged. The first
        // clamp bounds the color before the intensity mix, so uIntensity 0.5 with a raw value of
        // 1.5 mixes toward 1.0, not 1.5.
        this.flag = "\n" +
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
                "                                          \n" +
                "                    highp float r = bottom.r + 2.0*top.r - top.a;\n" +
                "                    highp float g = bottom.g + 2.0*top.g - top.a;\n" +
                "                    highp float b = bottom.b + 2.0*top.b - top.a;\n" +
                "\n" +
                "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0));\n" +
                "\n" +
                "                    vec4 blend = vec4(rgb, bottom.a);\n" +
                "\n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;\n" +
                "                }\n" +
                "                ";
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }
}
