/*
 * Provides a two-texture fragment shader that screens a top texture over a bottom one and fades
 * the result in by uIntensity; getName returns the fixed name and getSubtitle the class's simple
 * name.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendShader;

public final class ScreenBlend extends BlendShader {
    public final String labelText = ScreenBlend.class.getSimpleName();
    public final String hint = "ScreenBlend";
    /**
     * Top pixels with alpha under 0.003 leave the bottom unchanged. Otherwise each channel, alpha
     * included, becomes 1 - (1 - top)*(1 - bottom), which for inputs in [0, 1] is never darker
     * than either input: 0.5 over 0.5 gives 0.75, and intensity 0.5 mixes that to 0.625.
     */
    public final String flag =
        "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n    \n                uniform float uIntensity;\n    \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                          \n                    mediump vec4 whiteColor = vec4(1.0);\n                    vec4 blend = whiteColor - ((whiteColor - top) * (whiteColor - bottom));\n                    \n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

    @Override
    public String getShader() {
        return flag;
    }

    @Override
    public String getName() {
        return hint;
    }

    @Override
    public String getSubtitle() {
        return labelText;
    }
}
