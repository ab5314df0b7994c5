/*
 * Supplies a fragment shader that blurs a single input texture along circular arcs around a center
 * point given in pixels, plus two text getters. Each fragment is moved into pixel space with
 * uWidth and uHeight, and its angle and distance from the center are found. Samples taken along
 * that circle are then averaged.
 */
package app.graphics.effect.shader;

public final class RadialSpinBlur extends SingleInputEffect {

    public final String subtitle = RadialSpinBlur.class.getSimpleName();
    public final String labelText = "RadialSpinBlur";
    /**
     * Shader source for getShader. phi is 0.25 times uBlurSize in radians, and the loop takes 51
     * samples with the mix factor stepping 0.02 from 0 to 1. With uBlurSize 2, phi is 0.5, so the
     * samples span one radian centered on the pixel's own angle. The average's rgb is rescaled to
     * the pixel's own alpha, which is kept, and the result is clamped to at most that alpha.
     */
    public final String hint = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uBlurSize;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uImageCenterX;\n" +
            "            uniform float uImageCenterY;\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);\n" +
            "                vec2 originDelta = originXY - originImageCenter; \n" +
            "                float originAlpha = atan(originDelta.y, originDelta.x); \n" +
            "                float originLen = length(originDelta);\n" +
            "                float phi = 0.25*uBlurSize;\n" +
            "                for (int i=0; i<=50; i++) {\n" +
            "                    float k = float(i); \n" +
            "                    float originBeta = originAlpha + mix(-phi, phi, 0.02*k); \n" +
            "                    vec2 newOriginXY = originImageCenter + originLen*vec2(cos(originBeta), sin(originBeta));\n" +
            "                    sum += texture2D(uTexture0, newOriginXY/originWH);\n" +
            "                } \n" +
            "                sum /= 51.0;\n" +
            "                sum.rgb = color.a*sum.rgb/sum.a; \n" +
            "                sum.a = color.a;\n" +
            "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
            "                \n" +
            "                gl_FragColor = sum;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getShader() {
        return this.hint;
    }

    @Override
    public String getHint() {
        return this.labelText;
    }

    @Override
    public String getLabel() {
        return this.subtitle;
    }
}
