/*
 * Provides a two-texture fragment shader that lightens a bottom texture with a top one and fades
 * the result in by uIntensity; getName returns the fixed name and getSubtitle the class's simple
 * name.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendShader;

public final class LightenBlend extends BlendShader {
    public final String labelText = LightenBlend.class.getSimpleName();
    public final String hint = "LightenBlend";
    /**
     * Where top alpha is under 0.003 the bottom passes through unchanged. Otherwise each channel,
     * alpha included, takes the larger of bottom and top and then mixes from bottom by uIntensity:
     * bottom 0.2, top 0.6 and intensity 0.5 give 0.4.
     */
    public final String flag =
        "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n    \n                uniform float uIntensity;\n    \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n    \n                    vec4 blend = max(bottom, top);\n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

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
