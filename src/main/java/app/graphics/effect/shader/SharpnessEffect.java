/*
 * Provides a single-texture fragment shader that sharpens by adding a scaled edge term taken from
 * the four direct neighbours, with name and subtitle strings returned by the getters.
 */
package app.graphics.effect.shader;

public final class SharpnessEffect extends SingleInputEffect {
    public final String labelText = "Sharpness";
    public final String subtitle = SharpnessEffect.class.getSimpleName();
    /**
     * The edge term is 4*centre minus the top, bottom, left and right samples, taken at offsets
     * uWidthStep and uHeightStep, times uSharpness. Flat areas and uSharpness 0 leave pixels
     * unchanged; a centre of 0.5 with neighbours of 0.4 and uSharpness 1 becomes 0.5 + 0.4 = 0.9.
     * All four channels, alpha included, are sharpened and then clamped to [0, 1].
     */
    public final String hint =
        "\n            precision mediump float;\n            varying highp vec2 vTextureCoord0;\n\n            uniform sampler2D uTexture0;\n            uniform mediump float uSharpness;\n            uniform highp float uWidthStep;\n            uniform highp float uHeightStep;\n            \n            void main()\n            {\n                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n                \n                //float kernel[5] = {-1f,-1f,-1f,-1f,5f}\n                vec4 colorT = texture2D(uTexture0, vTextureCoord0+vec2(0.0, uHeightStep));\n                vec4 colorB = texture2D(uTexture0, vTextureCoord0+vec2(0.0, -uHeightStep));\n                vec4 colorL = texture2D(uTexture0, vTextureCoord0+vec2(-uWidthStep, 0.0));\n                vec4 colorR = texture2D(uTexture0, vTextureCoord0+vec2(uWidthStep, 0.0));\n                mediump vec4 finalColor = color + (color*4.0 - colorT - colorB - colorL - colorR)*uSharpness;\n                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n                \n                gl_FragColor = finalColor;\n            }\n        ";

    @Override
    public String getShader() {
        return hint;
    }

    @Override
    public String getName() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
